package validation

/** A profile field that is missing or out of range; the message names the field. */
class InvalidFieldException(message: String) : IllegalArgumentException(message)
