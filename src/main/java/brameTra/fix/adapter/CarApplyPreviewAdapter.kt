package brameTra.fix.adapter

/** The application form's rows as the process preview shows them (the form's own row layouts). */
class CarApplyPreviewAdapter : CarApplyAddEditAdapter()
