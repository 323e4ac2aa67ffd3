package quasara.view.oil.filter

import android.os.Bundle
import brameTra.widget.DateUtil.DatesActivity
import quasara.data.model.OilFilterModel

/** The oil sensor log's date filter: the date range picker, opened on the range of its "oilFilterModel" extra. */
class FilterActivity : DatesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra("oilFilterModel") as? OilFilterModel)?.let {
            intent.putExtra("dateFrom", it.dateFrom)
            intent.putExtra("dateTo", it.dateTo)
        }
        super.onCreate(savedInstanceState)
    }
}
