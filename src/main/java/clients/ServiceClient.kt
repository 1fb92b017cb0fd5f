package clients

/**
 * The client of the app's backend services.
 */
class ServiceClient
