package brameTra.fix.model

/**
 * A row of the quick plate keyboard settings (Link/keyboard list); no screen in the build reads its fields yet.
 */
class KeyboardListBean
