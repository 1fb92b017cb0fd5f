package endpoints

/**
 * One server endpoint: a host address, a name or a URL. The last argument is the mask of the
 * parameters left at their defaults, as the callers pass it.
 */
class Endpoint(val address: HostAddress?, val name: String?, val url: String?) {
    constructor(address: HostAddress?, name: String?, url: String?, defaults: Int) : this(address, name, url)
}
