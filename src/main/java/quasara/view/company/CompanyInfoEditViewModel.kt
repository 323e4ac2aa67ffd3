/*
 * Holds the type and master flag that the edit activity sets from its extras; both start at 0.
 */
package quasara.view.company

import androidx.databinding.ObservableInt
import quasara.framework.viewmodel.AppViewModel

class CompanyInfoEditViewModel : AppViewModel() {

    
    val type = ObservableInt(0)
    val isMaster = ObservableInt(0)
    
}
