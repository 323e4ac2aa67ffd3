/*
 * Holds a language entry's id and two strings, plus a mutable isChecked selection flag.
 */
package brameTra.fix.model

data class LanguageSettingBean(val id:Int,
                               val languageName:String,
                               val language:String,
                               var isChecked:Boolean)
