package brameTra.fix.model

/**
 * A key of the quick plate keyboard (Link/keyboard select list); no screen in the build reads its fields yet.
 */
class KeyboardSelectBean
