package startup

/**
 * The configuration a startup action runs with.
 */
class ActionConfig
