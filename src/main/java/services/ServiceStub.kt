package services

/**
 * The stub of the app's backend services.
 */
class ServiceStub
