/*
 * Shows a help-and-feedback screen with a three-column grid of help articles that open in
 * WebviewActivity, a row of tappable tip chips, a question box capped at 200 characters, an
 * optional phone field and an optional image. initData loads the photo-source options and the
 * articles, requests the tips for mTypeId, and sets the observers that fill the grid and the tips.
 * Tapping the image area asks for camera and storage or media permissions, then opens a
 * camera-or-album dialog. The picked image is previewed and uploaded, and the returned file name
 * is kept in mFeedImg. Commit sends the question, mFeedImg, phone, mTypeId and app version through
 * feedbackAdd, and the screen closes once the server returns error code 0.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.dorrora.carapply.adapter.CommonHelpAdapter
import com.dorrora.carapply.databinding.ActivityCommonHelpBinding
import com.dorrora.carapply.model.HelpBean
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.utils.SysUtils
import com.dorrora.scene.R
import com.qiniu.QiNiuManager

import brameTra.base.BaseApp
import brameTra.carManger.util.PhotoList
import brameTra.model.SelectKv
import brameTra.utils.BitmapUtils
import brameTra.view.WebviewActivity
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

/**
 * @ Describe 服务帮助
 */
class CommonHelpActivity : BaseActivity<CarApplyViewModel, ActivityCommonHelpBinding>() {
    /**
     * Help-article grid, filled only when mArticleListData returns a non-empty list.
     */
    private lateinit var mAdapter: CommonHelpAdapter
    /**
     * Read from the "typeId" extra, with 0 when it is absent; both feedbackTypeDetail and
     * feedbackAdd use it.
     */
    private var mTypeId: Int = 0
    /**
     * Holds the file name from the last successful image upload and stays null until one succeeds,
     * so a commit made earlier sends no image name.
     */
    var mFeedImg: String? = null
    /**
     * Entries for the photo-source dialog, loaded from PhotoList in initData before any click can
     * open the dialog.
     */
    private var photoList: List<SelectKv> = ArrayList()
    /**
     * Filled in initData; selectPic passes it to applyPermissions.
     */
    private val permissionList = ArrayList<String>()

    override fun initView() {
        setTitle(getString(R.string.help_and_feedback))
        mTypeId = intent.getIntExtra("typeId", 0)
        mAdapter = CommonHelpAdapter()
        v.rvWeb.layoutManager = GridLayoutManager(this, 3)
        v.rvWeb.adapter = mAdapter

        v.etQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Updates the "n/200" counter on every change and enforces the 200-character cap.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                v.tvNum.text = StringUtil.contact(s.length.toString(), "/200")
                if (s.length > 200) {
                    ToastUtil.showText(
                        mContext,
                        resources.getString(R.string.Enter_up_to_two_hundred_characters),
                        3
                    )
                    // For example, pasting up to 205 characters keeps the first 200 and puts the
                    // cursor at the end. The setText call runs this callback again at length 200,
                    // which updates the counter but does not cut again.
                    v.etQuestion.setText(s.toString().substring(0, 200))
                    v.etQuestion.setSelection(200)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    override fun initClick() {
        // Opens the tapped article's url in WebviewActivity, with its titleShow as the title and
        // "isHide" set to true.
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i]
            val intent = Intent(this, WebviewActivity::class.java)
            intent.putExtra("title", bean.titleShow)
            intent.putExtra("url", bean.url)
            intent.putExtra("isHide", true)
            startActivity(intent)
        }

        v.flImage.setOnClickListener {
            selectPic()
        }

        v.btnCommit.setOnClickListener {
            // Trimmed, so text made only of spaces counts as empty and is rejected.
            val question = v.etQuestion.text.toString().trim()
            if (question.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.please_enter_your_detailed_question), 3)
            } else {
                // The phone field is trimmed and may be empty, and mFeedImg may still be null.
                vm.feedbackAdd(
                    question,
                    mFeedImg,
                    v.etTel.text.toString().trim(),
                    mTypeId,
                    SysUtils.appVersion
                )
            }
        }
    }

    override fun initData() {
        // Cleared first so that running initData again does not add the permissions twice.
        permissionList.clear()
        permissionList.add(android.Manifest.permission.CAMERA)
        // From API 33 (TIRAMISU) on, image access needs READ_MEDIA_IMAGES. Earlier versions ask
        // for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        photoList = PhotoList.getList(this)
        vm.articleList(1, isShowLoading = false)
        vm.mArticleListData.observe(this) {
            // A failed or empty result leaves the grid as it was.
            if (it.errorCode == 0 && !it.results.isNullOrEmpty()) {
                mAdapter.setNewInstance(it.results as MutableList<HelpBean>)
            }
        }

        // Converts 12dp to pixels, rounding to nearest. At density 2.0 this gives 12*2+0.5=24.5,
        // which becomes 24 px. It is used as the left margin and the side padding of each tip.
        val rightPadding = (12 * resources.displayMetrics.density + 0.5f).toInt()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(rightPadding, 0, 0, 0)
        }
        vm.feedbackTypeDetail(mTypeId, isShowLoading = false)
        vm.mFeedbackTypeDetailData.observe(this) {
            if (it.errorCode == 0) {
                // Adds one padded TextView per tip to flList, in the server's order.
                for (i in it.results.tipsArr.indices) {
                    val tv = TextView(this)
                    tv.setPadding(rightPadding, 10, rightPadding, 10)
                    tv.text = it.results.tipsArr[i]
                    tv.setBackgroundResource(com.dorrora.carapply.R.drawable.feedback_type_line_tran)
                    tv.layoutParams = layoutParams
                    v.flList.addView(tv, layoutParams)
                    // Appending a tip to existing text uses a comma, so "A" plus tip "B" gives
                    // "A,B". The text goes through setText, so the 200-character watcher still
                    // applies.
                    tv.setOnClickListener {
                        val content = v.etQuestion.text.toString()
                        if (TextUtils.isEmpty(content)) {
                            v.etQuestion.setText(tv.text.toString())
                        } else {
                            val sb = StringUtil.contact(content, ",", tv.text.toString())
                            v.etQuestion.setText(sb)
                        }
                        v.etQuestion.setSelection(v.etQuestion.text.toString().length)
                    }
                }
            }
        }

        // The screen closes only on error code 0, but the server's errorStr is shown in every
        // case.
        vm.mFeedbackData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    /**
     * Continues to the photo dialog only when every permission in permissionList is granted. A
     * partial grant does nothing.
     */
    private fun selectPic() {
        applyPermissions(
            this,
            permissionList,
            getString(R.string.text_9_0_0_1067),
            getString(R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        selectUploadPic()
                    }
                }
            })
    }

    /**
     * Shows the photo-source dialog. Choosing an entry opens the camera or album picker, where
     * whether the entry's id equals 1 sets the second flag. The picked image is previewed and then
     * uploaded.
     */
    private fun selectUploadPic() {
        val customDialog = CustomListDialog(this,
            resources.getString(R.string.select), photoList,
            object : ICustomDialog {
                override fun setCancel() {
                }

                override fun setModel(selectKvModel: SelectKv) {
                    selectCameraOrAlbum(true, selectKvModel.id == 1, object : AlbumActionListener {
                        override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                            // Only the first returned photo is used.
                            val imgPath = list[0].photoPath
                            val bitmap = BitmapUtils.decodeFile(imgPath)
                            v.ivImage.setImageBitmap(bitmap)
                            showLoading(getString(R.string.text_9_0_0_1160))
                            // A loading dialog stays up until the upload reports success or
                            // failure. On failure mFeedImg keeps its earlier value.
                            QiNiuManager.updateImage(imgPath, object : IQiNiuListener {
                                override fun onSuccess(results: String, fileName: String, domain: String) {
                                    // Only the file name is kept; the results and domain values
                                    // are not stored.
                                    mFeedImg = fileName
                                    dismissLoading()
                                }

                                override fun onFail(results: String) {
                                    dismissLoading()
                                    BaseApp.showToast(resources.getString(R.string.upload_failure))
                                }
                            })
                        }

                        override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                            BaseApp.showToast(errorMsg)
                        }
                    })
                }

                override fun clickConfirmed(selectStr: String) {

                }
            })
        customDialog.show()
    }
}
