package tasks

/** Expands a base server into its variants (TunnelHandler kind 3 over a VariantSource). */
class VariantMerger
