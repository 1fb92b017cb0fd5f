package cdn

/** The CDN URLs a server can be reached through. */
class CdnCatalog(val endpoints: List<String>)
