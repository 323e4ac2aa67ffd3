package com.dorrora.carapply.model

/** Assistant/carApprovalDetail head: the process form of the application. */
class CarApplyHeadBean
