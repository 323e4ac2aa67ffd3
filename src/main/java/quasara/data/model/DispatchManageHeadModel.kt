package quasara.data.model

/** Extra info of Assistant/dispatchOrderReceiveList; no field of it is read. */
class DispatchManageHeadModel
