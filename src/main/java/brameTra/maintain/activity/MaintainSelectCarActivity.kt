/*
 * Lets the user pick one vehicle and passes it on to MaintainRepairCommitActivity. Tapping the
 * car-number text opens SelectCarNumGroup3DialogFragment with the current key as its vkey
 * argument. The dialog reports the choice through onCarClick, which stores the key and number. The
 * next button goes on only once a key is set; it then starts the next screen and closes this one.
 */
package brameTra.maintain.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarNumGroup3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel

import net.peldevia.bsms.databinding.ActivityMaintainSelectCarBinding

/*
* 选择车辆
* */
class MaintainSelectCarActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainSelectCarBinding>(), View.OnClickListener, SelectCarNumGroup3DialogFragment.IOnCarClickListener {

    /**
     * Set only in onCarClick and null until the user picks a vehicle; the next button checks it
     * before leaving.
     */
    private var mCarKey: String? = null
    private var mCarNum: String? = null

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_13_06))
    }

    override fun initClick() {
        v.tvCarNum.setOnClickListener(this)
        v.btnNext.setOnClickListener(this)
    }

    override fun initData() {


    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_next -> {
                // An empty key counts the same as no selection, so a bean whose vkey is empty
                // cannot move the user forward.
                if (mCarKey.isNullOrEmpty()) {
                    ToastUtil.showText(this, getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
                    return
                }

                var intent = Intent(this, MaintainRepairCommitActivity::class.java).apply {
                    putExtra("carNum",mCarNum)
                    putExtra("carKey",mCarKey)
                    // From this screen supplementType is always 1, alongside the number and key
                    // taken from the last dialog choice.
                    putExtra("supplementType", 1)
                }
                startActivity(intent)

                // Finishing removes this screen from the back stack, so pressing back on the next
                // screen does not return here.
                finish()
            }

            net.peldevia.bsms.R.id.tv_car_num -> {
                val dialog = SelectCarNumGroup3DialogFragment()
                dialog.setOnCarClickListener(this)

                val arg = Bundle()
                // On the first tap mCarKey is still null, so the dialog gets a null vkey.
                arg.putString("vkey", mCarKey)
                dialog.arguments = arg

                dialog.show(supportFragmentManager, "SelectCarNumGroup3DialogFragment")
            }
        }
    }

    /**
     * Picking again overwrites both the key and the number, and the label always shows the latest
     * choice.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        mCarKey = bean.vkey
        mCarNum = bean.carNum
        v.tvCarNum.text = bean.carNum
    }
}
