/*
 * Integer flags for whether an account is the main one; DEFAULT is non-main.
 */
package quasara.app

object Master {
    /**
     * 是主账户
     */
    const val YES = 1

    /**
     * 不是主账户
     */
    const val NO = 0

    const val DEFAULT = NO
}
