/*
 * Declares the screen's view model with no members beyond ComposeViewModel.
 */
package quasara.view.account.cancellation

import quasara.view.base.ComposeViewModel

class AuthenticationViewModel : ComposeViewModel() {

}
