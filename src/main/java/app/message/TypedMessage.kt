package app.message

/** A message for the dashboard page: type says what payload holds (2 transaction info, 3 network info). */
class TypedMessage(val type: Int, val payload: Any?)
