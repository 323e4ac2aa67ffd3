package com.dorrora.carapply.model

/** Assistant/carApprovalPreviewData head. */
class CarApplyProcessHeadBean
