package com.dorrora.scene.model

class ProfitListTitleBean {
}
