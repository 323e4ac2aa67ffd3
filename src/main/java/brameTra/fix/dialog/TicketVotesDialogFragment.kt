/*
 * Shows a small centered dialog where the user attaches one photo and types a number, then hands
 * both to a listener. Tapping the photo view with no uploaded file first requests camera and image
 * permissions, then opens a camera-or-album picker. The first picked image is uploaded through
 * QiNiuManager, and its success callback fills mFileCommitPath and mImgUrl. Once mFileCommitPath
 * is set, tapping the photo opens a popup with preview and remake entries instead. The confirm
 * button passes mFileCommitPath, still null if nothing was uploaded, and the raw text to the
 * listener registered with setOnSureClickListener, then dismisses.
 */
package brameTra.fix.dialog

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.showText
import com.dorrora.common.utils.DpUtil

import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.RouteEditAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.RouteEditBean
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.upload.IQiNiuListener
import com.qiniu.QiNiuManager

class TicketVotesDialogFragment : BaseDialogFragment(){

    /*图片地址*/
    var mFileCommitPath: String? = null
    /**
     * Both fields are set together only in the upload success callback; mImgUrl joins the returned
     * domain and file name and is used only for preview.
     */
    var mImgUrl: String? = null

    /**
     * When no listener was registered, the confirm button just dismisses the dialog.
     */
    private var mListener: ActionSureListener? = null


    var ivPhotograph: ImageView? = null

    /**
     * Filled in onActivityCreated and shared by both permission requests, the photo tap and the
     * remake entry.
     */
    private var permissionList = arrayListOf<String>()

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // The safe call on the line above does not guard this one: a null window throws here.
        val mLayoutParams = window!!.attributes
        //设置布局的高宽
        mLayoutParams.width = DpUtil.dp2px(300)
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        mLayoutParams.gravity = Gravity.CENTER
        //设置布局
        window.attributes = mLayoutParams
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_ticket_votes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clearing first keeps the list from gaining duplicate entries if onActivityCreated runs
        // again.
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From Android 13 onward, READ_MEDIA_IMAGES is requested; older versions request
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        ivPhotograph = findViewById(net.peldevia.bsms.R.id.iv_photograph)
        ivPhotograph?.setOnClickListener {
            // An empty path means no upload has succeeded yet, so the tap starts selection;
            // otherwise it offers preview or retake.
            if (mFileCommitPath.isNullOrEmpty()) {
                requireActivity().applyPermissions(
                    permissionList,
                    getString(com.dorrora.scene.R.string.text_9_0_0_1067),
                    getString(com.dorrora.scene.R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            // If only some permissions are granted, nothing happens and the user
                            // must tap again.
                            if (allGranted)  selectWithAlbum()
                        }
                    }
                )
            } else {
                showPop(it)
            }
        }

        var editText = findViewById<EditText>(net.peldevia.bsms.R.id.et_num)
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener {
            // The text is not checked; an empty field reaches the listener as an empty string.
            var str = editText.text.toString()
            mListener?.onSureClick(mFileCommitPath, str)
            dismiss()
        }

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }


    }

    /*相冊或者拍照*/
    internal fun selectWithAlbum() {
        CustomListDialog(requireContext(), getString(com.dorrora.scene.R.string.please_select_a_method), PhotoList.getList(requireContext()), object : ICustomDialog {
            override fun clickConfirmed(selectStr: String) {}
            override fun setModel(selectKvModel: SelectKv) {
                selectCameraOrAlbum(false, selectKvModel.id == 1, object : AlbumActionListener {
                    override fun onHandlerSuccess(
                        requestCode: Int,
                        list: List<PhotoInfo>
                    ) {
                        // Only the first returned photo is uploaded.
                        QiNiuManager.updateImage(list[0].photoPath, object : IQiNiuListener {
                            override fun onSuccess(results: String, fileName: String, domain: String) {
                                mFileCommitPath = fileName
                                mImgUrl = "http://$domain/$fileName"
                                // Swaps in a fixed icon to mark that a photo is attached, rather
                                // than showing the photo itself.
                                ivPhotograph?.let { it.setImageResource(net.peldevia.bsms.R.drawable.icon_product_take_photo_have) }

                            }

                            override fun onFail(results: String) {
                                // The safe call skips the message if the fragment is no longer
                                // attached when the upload fails.
                                context?.let { it.showText(it.getString(com.dorrora.scene.R.string.upload_failure), 2) }

                            }
                        })
                    }

                    override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                        // Shows the picker's own error text.
                        requireContext().showText(errorMsg,2)
                    }
                })
            }

            override fun setCancel() {}
        }).show()
    }




    private fun showPop(viewMore: View) {
        val view = View.inflate(requireContext(),net.peldevia.bsms.R.layout.view_product_add_pop, null)
        // The last argument makes the popup focusable; together with isOutsideTouchable, a tap
        // outside it closes it.
        val window = PopupWindow(view,  ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true)
        var recyclerView = view.findViewById<RecyclerView>(net.peldevia.bsms.R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.setHasFixedSize(true)
        val adapter = RouteEditAdapter()
        recyclerView.adapter = adapter

        // The ids 1 and 2 given here are the keys matched by the when block below.
        var data = arrayListOf<RouteEditBean>()
        data.add(RouteEditBean(1, getString(com.dorrora.scene.R.string.preview)))
        data.add(RouteEditBean(2, getString(com.dorrora.scene.R.string.remake)))
        adapter.setNewInstance(data)
        adapter.setOnItemClickListener { _, _, position ->
            run {
                when(adapter.data[position].id) {
                    1 -> {
                        // Leaves the click handler without previewing; the popup stays open.
                        if (mImgUrl.isNullOrEmpty()) return@setOnItemClickListener
                        ArrayList<String>().let { list ->
                            list.add(mImgUrl!!)
                            // Previews a one-element list starting at index 0.
                            requireContext().imagePreview(list,0)
                        }
                    }
                    2 -> {
                        // Retaking runs the same permission and selection flow; a new successful
                        // upload overwrites both path fields.
                        requireActivity().applyPermissions(
                            permissionList,
                            getString(com.dorrora.scene.R.string.text_9_0_0_1067),
                            getString(com.dorrora.scene.R.string.text_9_0_0_1068),
                            object : ActionListener {
                                override fun onGranted(allGranted: Boolean) {
                                    if (allGranted) selectWithAlbum()
                                }
                            }
                        )
                    }
                }
            }

        }
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = true
        // Anchors the popup below the tapped view, shifted 90dp to the left.
        window.showAsDropDown(viewMore, -DpUtil.dp2px(90), 0)
    }



    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnSureClickListener(listener: ActionSureListener) {
        mListener = listener
    }

    interface ActionSureListener {
        /**
         * 确定按钮点击监听，返回图片路径和输入的数量
         *
         */
        fun onSureClick(imgPath: String?, numStr: String)

    }
}
