package com.dorrora.carapply.model

/** Assistant/carApprovalPreviewData: the preview of a process. */
class CarApplyProcessPreviewBean
