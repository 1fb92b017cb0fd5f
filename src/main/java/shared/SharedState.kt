package shared

/** The shared state CoreTask kind 3 creates (no caller builds that kind yet). */
class SharedState
