/*
 * Lets the user pick a vehicle by plate number and hands it back to the calling screen. A car
 * list, reloaded on every resume, is shown through a filterable adapter. The filter keyword comes
 * from the text field, from two server-defined on-screen keyboards that build it in
 * mKeywordBuilder, or from a camera or album photo that is compressed, uploaded and read back as a
 * plate number. When a filter pass ends, the adapter calls onSearchFinish, which handles a keyword
 * that matches nothing. Tapping a row returns its fields with result code 1001 and closes the
 * screen.
 */
package brameTra.fix.ui.activity.scene.ticket.select

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.dorrora.common.CommonApp
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.scene.R
import com.dorrora.scene.api.SignApiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale

import brameTra.fix.adapter.ticket.car.KeyBoardLetterAdapter
import brameTra.fix.adapter.ticket.car.KeyBoardNumberAdapter
import brameTra.fix.adapter.ticket.print.TicketCarList2Adapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketCarListBean
import brameTra.fix.ui.activity.scene.ticket.car.TicketCarAddActivity
import brameTra.fix.ui.activity.scene.ticket.car.TicketCarEditActivity
import brameTra.fix.ui.activity.scene.ticket.car.TicketKeyboardSetActivity
import brameTra.fix.vm.TicketVm
import brameTra.view.WebviewActivity

import net.peldevia.bsms.databinding.ActivityTicketPrintCarSelect3Binding

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

// 选择车牌
class TicketPrintCarSelect3Activity : BaseActivity<TicketVm, ActivityTicketPrintCarSelect3Binding>(), TicketCarList2Adapter.ActionListener {
    private lateinit var mNumberAdapter: KeyBoardNumberAdapter
    private lateinit var mLetterAdapter: KeyBoardLetterAdapter
    /**
     * Keyword typed on the on-screen keyboards. Each keyboard edit writes it into etName, so
     * keyboard input always starts from this buffer rather than from the field's current text.
     */
    private val mKeywordBuilder = StringBuilder()
    /**
     * Last car list loaded by getCarList, or null before the first successful load.
     */
    private var mCarList: List<TicketCarListBean>? = null
    private lateinit var mCarListAdapter: TicketCarList2Adapter
    /**
     * Holds only the most recent subscription, because getData, getCarList, getKeyBoard and
     * getCarNum all write to it.
     */
    private var mDisposable: Disposable? = null
    private var mJumpUrl: String? = null
    /**
     * Set only after a photo has been read as a plate, so onSearchFinish can tell a camera search
     * from a typed one.
     */
    private var isFromCamera = false
    /**
     * Records that the add-car screen was already opened for the current photo result, so it opens
     * at most once.
     */
    private var isJump = false
    private val permissionList = ArrayList<String>()

    override fun initView() {
        title = getString(R.string.text_9_0_0_219)
        // The list is cleared first so that running initView again does not add the same
        // permissions twice.
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From Android 13 (TIRAMISU), image access uses READ_MEDIA_IMAGES; older versions request
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        mCarListAdapter = TicketCarList2Adapter()
        // Registers this activity as the adapter's ActionListener, which is how onSearchFinish
        // gets called after filtering.
        mCarListAdapter.setOnActionListener(this@TicketPrintCarSelect3Activity)
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mCarListAdapter
        mNumberAdapter = KeyBoardNumberAdapter()
        // The number keyboard uses a plain 5-column grid; every key spans one cell.
        v.rvNumber.layoutManager = GridLayoutManager(this, 5)
        v.rvNumber.adapter = mNumberAdapter
        v.rvNumber.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))
        mLetterAdapter = KeyBoardLetterAdapter()
        // The letter keyboard uses 8 columns, and the lookup below widens some keys to two cells.
        val gridLayoutManager = GridLayoutManager(this, 8)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Reads the adapter's current data at the given position, so it depends on the key
            // list that getKeyBoard supplies.
            override fun getSpanSize(position: Int): Int {
                // 切换键盘和退格键占两格
                return when ((mLetterAdapter.data[position]).btnType){
                    3, 4 -> 2
                    else -> 1
                }
            }
        }
        v.rvLetter.layoutManager = gridLayoutManager
        v.rvLetter.adapter = mLetterAdapter
        v.rvLetter.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(5)))
    }

    private fun getData() {
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .getUserQuickSwitch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0){
                    val data = result.results
                    // With quick switch on (quickSwitch == 1), the text field is disabled and the
                    // keyword panel is shown, so the keyboards become the only way to type. Any
                    // other value hides the panel and re-enables the field.
                    v.etName.isEnabled = !(data.quickSwitch == 1)
                    if (data.quickSwitch == 1) {
                        v.llKeyword.visibility = View.VISIBLE
                    } else {
                        v.llKeyword.visibility = View.GONE
                    }
                }
            }) { it.fillInStackTrace() }
    }

    override fun initClick() {
        v.imgCamera.setOnClickListener {
            // Camera or album selection starts only when every permission in permissionList is
            // granted. A partial grant does nothing.
            applyPermissions(this, permissionList, getString(R.string.text_9_0_0_1067),getString(R.string.text_9_0_0_1068), object : ActionListener{
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted){
                        selectUploadPic()
                    }
                }
            })
        }
        v.img.setOnClickListener {
            // The help page opens only after getCarList has supplied an article URL.
            if (mJumpUrl.isNullOrEmpty()){
                return@setOnClickListener
            }
            val intent = Intent(this, WebviewActivity::class.java)
            intent.putExtra("title", getString(R.string.help))
            intent.putExtra("url", mJumpUrl)
            intent.putExtra("isHide", true)
            startActivity(intent)
        }
        v.etName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Fires on every change, including the setText calls made by the keyboard handlers.
            // Keyboard edits therefore reach the filter both here and through their own explicit
            // filter call.
            override fun afterTextChanged(s: Editable?) {
                mCarListAdapter.filter.filter(s.toString())
            }

        })
        mCarListAdapter.setOnItemClickListener { _, _, position ->
            val item = mCarListAdapter.data[position]
            // Rows without a vkey cannot be returned, so tapping them does nothing.
            if (item.vkey.isNullOrEmpty()){
                return@setOnItemClickListener
            }
            val intent = Intent()
            intent.putExtra("vkey",item.vkey)
            intent.putExtra("carNum",item.carNum)
            intent.putExtra("carModelName",item.carModelName)
            intent.putExtra("carGroupName",item.carGroupName)
            intent.putExtra("carGroupId",item.carGroupId)
            intent.putExtra("userKey",item.userKey)
            intent.putExtra("userName",item.userName)
            intent.putExtra("tareWeight",item.tareWeight)  //空车称重
            // Result code 1001 with these extras is what the caller receives. The screen closes
            // straight away.
            setResult(1001, intent)
            finish()
        }
        mCarListAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mCarListAdapter.data[position]
            when(view.id){
                // The "more" button opens the edit screen for this vehicle's vkey. The "set"
                // button opens the add screen prefilled with its plate.
                net.peldevia.bsms.R.id.btn_more -> {
                    val intent = Intent(this, TicketCarEditActivity::class.java)
                    intent.putExtra("vkey", item.vkey)
                    startActivity(intent)
                }
                net.peldevia.bsms.R.id.btn_set -> {
                    val intent = Intent(this, TicketCarAddActivity::class.java)
                    intent.putExtra("carNum", item.carNum)
                    startActivity(intent)
                }
            }
        }
        // Example: with the buffer at "AB", backspace (type 4) leaves "A", writes it to etName and
        // filters by "A". A character key with content "1" makes it "A1".
        mNumberAdapter.setOnItemClickListener { _, _, position ->
            val item = mNumberAdapter.data[position]
            when(item.btnType){
                3 -> {
                    //打开字母键盘
                    v.rvLetter.visibility = View.VISIBLE
                    v.rvNumber.visibility = View.GONE
                }
                4 -> {
                    // 3 切换键盘 4 退格 5 键盘设置, 其余为输入字符
                    if (mKeywordBuilder.isNotEmpty()){
                        mKeywordBuilder.deleteCharAt(mKeywordBuilder.length-1)
                        v.etName.setText(mKeywordBuilder)
                        mCarListAdapter.filter.filter(mKeywordBuilder)
                    } else {
                        // Backspace on an empty buffer still refilters with an empty keyword,
                        // which refreshes the list without a filter.
                        mCarListAdapter.filter.filter("")
                    }

                }
                5 -> {
                    startActivity(Intent(this, TicketKeyboardSetActivity::class.java))
                }
                else -> {
                    mKeywordBuilder.append(item.content)
                    v.etName.setText(mKeywordBuilder)
                    mCarListAdapter.filter.filter(mKeywordBuilder)
                }
            }
        }
        // A long press on backspace clears the whole keyword. Returning false leaves the event
        // unconsumed, so the normal click handling may still follow.
        mNumberAdapter.setOnItemLongClickListener { _, _, position ->
            if (mNumberAdapter.data[position].btnType == 4){
                clearKeyword()
            }
            return@setOnItemLongClickListener false
        }
        // Mirrors the number keyboard handler. The only difference is that type 3 here switches
        // back to the number keyboard.
        mLetterAdapter.setOnItemClickListener { _, _, position ->
            val item = mLetterAdapter.data[position]
            when(item.btnType){
                3 -> {
                    //打开数字键盘
                    v.rvLetter.visibility = View.GONE
                    v.rvNumber.visibility = View.VISIBLE
                }
                4 -> {
                    // 3 切换键盘 4 退格 5 键盘设置, 其余为输入字符
                    if (mKeywordBuilder.isNotEmpty()){
                        mKeywordBuilder.deleteCharAt(mKeywordBuilder.length-1)
                        v.etName.setText(mKeywordBuilder)
                        mCarListAdapter.filter.filter(mKeywordBuilder)
                    } else {
                        mCarListAdapter.filter.filter("")
                    }
                }
                5 -> {
                    startActivity(Intent(this, TicketKeyboardSetActivity::class.java))
                }
                else -> {
                    mKeywordBuilder.append(item.content)
                    v.etName.setText(mKeywordBuilder)
                    mCarListAdapter.filter.filter(mKeywordBuilder)
                }
            }
        }
        mLetterAdapter.setOnItemLongClickListener { _, _, position ->
            if (mLetterAdapter.data[position].btnType == 4){
                clearKeyword()
            }
            return@setOnItemLongClickListener false
        }
        // The clear button empties the buffer, the field and the filter together, keeping the
        // three in step.
        v.btnClear.setOnClickListener {
            clearKeyword()
        }
    }

    /**
     * 选择并上传图片
     */
    fun selectUploadPic() {
        // The picker result goes to handleFile; a failure message is shown as a toast.
        selectCameraOrAlbum(false,true,object :
            AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                // Only the first selected photo is used.
                val photoPath = list[0].photoPath
                handleFile(photoPath!!)
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showText(this@TicketPrintCarSelect3Activity,errorMsg,2)
            }

        })
    }

    private fun handleFile(photoPath: String) {
        // Compressed images go to a "compress" folder inside the app-specific Pictures directory,
        // created on demand.
        val imageFolder = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),"compress")
        if (!imageFolder.exists()) {
            imageFolder.mkdirs()
        }
        Luban.with(CommonApp.getInstance().applicationContext)
            .load(photoPath)
            .ignoreBy(100) //小于该大小(KB)的图片不压缩
            .setTargetDir(imageFolder.absolutePath)
            .filter(CompressionPredicate { path -> !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif")) })
            .setCompressListener(object : OnCompressListener{
                override fun onStart() {

                }

                override fun onSuccess(file:File) {
                    // Plate recognition starts only after compression succeeds. The start and
                    // error callbacks do nothing.
                    getCarNum(file)
                }

                override fun onError(e: Throwable) {
                }

            }).launch()
    }

    /**
     * Uploads the compressed image and puts the recognised plate into the text field, which then
     * drives the filter.
     */
    private fun getCarNum(finalFile: File) {
        val loadingTxt = getString(R.string.text_9_5_0_56)
        showLoading(loadingTxt)
        val body = MultipartBody.Part.createFormData(
            "image",//键
            finalFile.name,//上传的文件名
            finalFile.asRequestBody("image/*".toMediaTypeOrNull())
        )
        mDisposable = RetrofitManager.getRetrofit()
            .create(SignApiService::class.java)
            .uploadImg(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0){
                    val data = result.results
                    v.etName.setText(data?.carNum)
                    // Marks this search as photo-driven and not yet jumped, so the next
                    // onSearchFinish may open the add-car screen.
                    isJump = false
                    isFromCamera = true
                    mCarListAdapter.filter.filter(data?.carNum)
                }
                // The server message is shown whether or not the call succeeded. The loading
                // dialog is closed on both the success and the error path.
                ToastUtil.showTextApi(this,result.errorStr,result.errorCode)
                dismissLoading()
            }) {
                dismissLoading()
            }
    }

    /**
     * Resets the keyboard buffer and the text field together, then refilters with the empty
     * keyword.
     */
    private fun clearKeyword() {
        mKeywordBuilder.clear()
        v.etName.setText(mKeywordBuilder)
        mCarListAdapter.filter.filter(mKeywordBuilder)
    }

    override fun onResume() {
        super.onResume()
        // Both the settings and the car list are fetched on every resume, so changes made on the
        // edit, add or keyboard-settings screens show up on return.
        getData()
        getCarList()
    }

    override fun initData() {
        // The keyboard layout is loaded once, in initData, rather than on every resume.
        getKeyBoard()
    }

    private fun getCarList() {
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .votesSelectCarList(1,null,1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                if (t.errorCode == 0){
                    mJumpUrl = t.extraInfo?.articleUrl
                    mCarList = t.results
                    // A null or empty result empties the adapter, so cars from an earlier load do
                    // not linger.
                    if (mCarList.isNullOrEmpty()){
                        mCarListAdapter.appendList(arrayListOf())
                        mCarListAdapter.setNewInstance(arrayListOf())
                    } else {
                        mCarListAdapter.appendList(mCarList!!)
                        mCarListAdapter.setNewInstance(mCarList as MutableList<TicketCarListBean>)
                        // After a reload, the current text is applied again so the visible list
                        // keeps matching the keyword.
                        if (v.etName.text.toString().isNotEmpty()){
                            mCarListAdapter.filter.filter(v.etName.text.toString())
                        }
                    }
                } else {
                    ToastUtil.showTextApi(this,t.errorStr,t.errorCode)
                }
            }){
                it.fillInStackTrace()
            }
    }

    private fun getKeyBoard() {
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .companyKeyboardSelectList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                if (t.errorCode == 0){
                    // Both keyboards are replaced together, and only when the response has a body.
                    t.results?.let {
                        mNumberAdapter.setNewInstance(it.numberKeyboard)
                        mLetterAdapter.setNewInstance(it.letterKeyboard)
                    }
                } else {
                    ToastUtil.showTextApi(this,t.errorStr,t.errorCode)
                }
            }){
                it.fillInStackTrace()
            }
    }

    // 列表筛选完成
    override fun onSearchFinish() {
        // Runs when a filter pass ends and reads the filtered rows from adapter data.
        val keyword = v.etName.text.toString()
        val list = mCarListAdapter.data
        if (keyword.isNotEmpty() && list.isEmpty()){
            // When a non-empty keyword matches no car, an entry built from that keyword is added,
            // so the plate can still be acted on from the list.
            mCarListAdapter.addData(TicketCarListBean("", keyword, "", 1, null, "", "", "", "", "", 0.0))
            // After a photo search with no match, the add-car screen opens prefilled with the
            // plate. Clearing isFromCamera stops the refilter in getCarList from reopening it
            // after the user returns.
            if (isFromCamera){
                if (!isJump){
                    val intent = Intent(this, TicketCarAddActivity::class.java)
                    intent.putExtra("carNum", keyword)
                    startActivity(intent)
                }
                isJump = true
                isFromCamera = false
            }
        }
    }
}
