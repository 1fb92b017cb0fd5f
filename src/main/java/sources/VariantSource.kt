package sources

/**
 * Where server variants come from: kind 0 is a list of server addresses, kind 1 a list of names,
 * any other kind a CdnCatalog.
 */
class VariantSource(val kind: Int, val payload: Any)
