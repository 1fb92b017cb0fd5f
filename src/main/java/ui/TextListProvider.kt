package ui

/** Supplies the current app texts (CoreTask kind 7: MessageTemplates.snapshot). */
class TextListProvider(val texts: () -> Map<*, *>)
