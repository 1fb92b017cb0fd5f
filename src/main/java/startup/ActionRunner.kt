package startup

/**
 * Runs startup actions.
 */
class ActionRunner
