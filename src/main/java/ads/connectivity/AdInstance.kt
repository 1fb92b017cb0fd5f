package ads.connectivity

/**
 * An ad being shown; [id] names its ad unit.
 */
class AdInstance(val id: String)
