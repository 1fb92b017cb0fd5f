package api

/**
 * Creates the API clients.
 */
class ApiFactory
