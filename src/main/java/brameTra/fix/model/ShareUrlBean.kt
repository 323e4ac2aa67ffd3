package brameTra.fix.model

/** Reply of Common/createShareUrl; the same share link the widget screens use. */
typealias ShareUrlBean = brameTra.widget.model.ShareUrl
