package com.dorrora.common.ext

/**行车日志*/
const val PAGE_PATH_TRIP_REPORT = "brameTra.fix.ui.activity.trip.TripReportActivity"

/**上岗管理*/
const val PAGE_PATH_LOADING_CAR = "brameTra.fix.ui.activity.CarLoadingActivity"

/**下岗管理*/
const val PAGE_PATH_UNLOAD_CAR = "brameTra.fix.ui.activity.CarUnLoadActivity"

/**统计报表*/
const val PAGE_PATH_PAYMENTS_CATEGORY = "brameTra.fix.ui.activity.PaymentsCategoryActivity"

/**调度管理*/
const val PAGE_PATH_DISPATCH = "com.dorrora.scene.ui.activity.dispatch.DispatchManagerActivity"

/**司机调度管理*/
const val PAGE_PATH_DISPATCH_DRIVER = "com.dorrora.scene.ui.activity.dispatch.DispatchDriverActivity"

/**调度管理(旧)*/
const val PAGE_PATH_DISPATCH_OLD = "quasara.view.dispatch.DispatchMainActivity"

/**车辆申请*/
const val PAGE_PATH_CAR_APPLY = "com.dorrora.carapply.ui.activity.CarApplyManagerActivity"
/**车辆申请(旧版)*/
const val PAGE_PATH_CAR_APPLY_OLD = "brameTra.carApproval.view.CarApprovalListActivity"

/**驻车管理*/
const val PAGE_PATH_CAR_PARK = "brameTra.fix.ui.activity.CarParkActivity"

/**驻车管理(旧版)*/
const val PAGE_PATH_CAR_PARK_OLD = "brameTra.carManger.view.CarWorkParkListActivity"

/**车辆请假*/
const val PAGE_PATH_LEAVE_NEW = "com.dorrora.scene.ui.activity.leave.LeaveHomeActivity"

/**车辆请假(旧版)*/
const val PAGE_PATH_LEAVE_OLD = "com.dorrora.scene.ui.activity.leave.LeaveManagerActivity"


/**驾驶路线管理*/
const val PAGE_PATH_ROUTE_MANAGEMENT = "brameTra.fix.ui.activity.func.RouteManagementActivity"

/**驾驶路线管理(旧版)*/
const val PAGE_PATH_ROUTE_MANAGEMENT_OLD = "brameTra.jobManger.view.JobListActivity"

/**客户故事(新版)*/
const val PAGE_PATH_CUSTOMER_STORIES = "brameTra.fix.ui.activity.customerstories.CustomerStoriesActivity"

/**客户故事(旧版)*/
const val PAGE_PATH_CUSTOMER_STORIES_OLD = "brameTra.user.view.CompanyListActivity"

/**保养提醒(新版)*/
const val PAGE_PATH_MAINTAIN_REMIND = "com.dorrora.maintain.ui.activity.MaintainRemindActivity"

/**保养提醒(旧版)*/
const val PAGE_PATH_MAINTAIN_REMIND_OLD = "brameTra.carManger.view.CarMaintListActivity"

/**装车管理(旧版)*/
const val PAGE_PATH_LOADING_CAR_OLD = "brameTra.carManger.view.CarWorkBsListActivity"

/**卸车管理(旧版)*/
const val PAGE_PATH_UNLOAD_CAR_OLD = "brameTra.carManger.view.CarWorkUnloadingListActivity"

/**分组管理(新版)*/
const val PAGE_PATH_GROUP_MANAGEMENT = "brameTra.fix.ui.activity.GroupManagementActivity"

/**分组管理(旧版)*/
const val PAGE_PATH_GROUP_MANAGEMENT_OLD = "brameTra.carManger.view.CarGroupListActivity"

/**问题车辆(旧版)*/
const val PAGE_PATH_PROBLEM_CAR_OLD = "brameTra.faultCar.view.FaultCarListActivity"

/**油感列表*/
const val PAGE_PATH_OIL_LIST = "brameTra.fix.ui.activity.OilSensationListActivity"

/**油感列表（旧）*/
const val PAGE_PATH_OIL_LIST_OLD = "brameTra.carFuelTank.view.CarFuelTankGroupListActivity"

/**问题车辆(新版)*/
const val PAGE_PATH_PROBLEM_CAR_NEW = "brameTra.fix.ui.activity.scene.problem.ProblemVehicleHomeActivity"

/**简单派单*/
const val PAGE_PATH_SIMPLE_MANAGER = "brameTra.fix.ui.activity.simple.SimpleMsgActivity"

/**车辆申请新增*/
const val PAGE_PATH_APPROVAL_ADD = "brameTra.carApproval.view.CarApprovalAddActivity"

/**车辆申请拒绝*/
const val PAGE_PATH_APPROVAL_REJECT = "brameTra.carApproval.view.CarApprovalAddActivity"

/**车辆申请通过*/
const val PAGE_PATH_APPROVAL_PASS = "brameTra.fix.ui.activity.scene.carapply.CarApplyPassActivity"

/**车辆申请开始时间修改*/
const val PAGE_PATH_APPROVAL_DELAY = "brameTra.carApproval.view.delay.CarApprovalDelayActivity"

/**车辆申请日志列表*/
const val PAGE_PATH_APPROVAL_LOG = "brameTra.carApproval.view.OrderDetailsActivity"

/**设置*/
const val PAGE_PATH_SETTING = "brameTra.main.SettingActivity"
