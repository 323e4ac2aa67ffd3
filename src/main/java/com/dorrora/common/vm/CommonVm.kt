package com.dorrora.common.vm

import com.dorrora.common.base.BaseViewModel

/**
 * 通用 ViewModel：供不发请求的公共页面使用
 */
class CommonVm : BaseViewModel()
