/*
 * Keeps an editable mileage error value as text, loads it from the company repository when the
 * model is created, and saves it only when the text parses as an Int. Loads write the fetched
 * value into errorValue as a string, setErrorValue records edits, and setCompanyErrorValue sets
 * success after the save returns a result.
 */
package quasara.view.settings

import quasara.data.repository.CompanyRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class MileageErrorValueSettingModel : ComposeViewModel() {
    val success = MutableStateFlow(false)
    val errorValue = MutableStateFlow("")

    init {
        launch {
            // errorValue stays "" until this first fetch emits.
            commonHandle(CompanyRepository.getInstance().getCompanyErrorValue()).collect {
                errorValue.value = "$it"
                errorValue.update { "$it" }
            }
        }
    }

    fun setErrorValue(value: String) {
        errorValue.update { value }
    }

    fun setCompanyErrorValue() {
        val parsedValue = errorValue.value.toIntOrNull()
        // For example, "12" parses to 12 and is sent, while "" gives null and only shows the
        // prompt.
        if (parsedValue == null) {
            updateMessage("请输入误差值")
        } else {
            launch {
                // Text that does not parse to an Int, such as "", "1.5" or "-", is rejected above.
                commonHandle(CompanyRepository.getInstance().setCompanyErrorValue(parsedValue)).collectLatest {
                    updateMessage(it.errorStr)
                    // Nothing here sets success back to false.
                    success.update { true }
                }
            }
        }
    }

    fun getCompanyErrorValue() {
        launch {
            // Each emission overwrites whatever the user typed into errorValue.
            commonHandle(CompanyRepository.getInstance().getCompanyErrorValue()).collect { result ->
                errorValue.update { "$result" }
                println("getCompanyErrorValue ${errorValue.value} result: $result")
            }
        }
    }
}
