/*
 * View model for the cancellation screen, exposing a cancellation() action.
 */
package quasara.view.company.cancellation

import quasara.framework.viewmodel.AppViewModel

class CompanyCancellationViewModel : AppViewModel() {
    
    fun cancellation() {
        
    }
    
}
