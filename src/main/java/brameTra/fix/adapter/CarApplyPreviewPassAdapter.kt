package brameTra.fix.adapter

/** The pass form's rows as the process preview shows them (the pass form's own row layouts). */
class CarApplyPreviewPassAdapter : CarApplyPassAdapter()
