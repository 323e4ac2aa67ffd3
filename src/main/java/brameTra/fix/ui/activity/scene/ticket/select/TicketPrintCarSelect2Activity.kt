/*
 * Lets the user pick a vehicle from the server's car list and hand it back to the calling screen.
 * The keyword can be typed in the search field, built with two server-supplied key grids (number
 * and letter), or read from a plate photo by a recognition upload. Every keyword change goes
 * through the list adapter's filter. The adapter reports back through onSearchFinish, which adds a
 * placeholder row when nothing matches. After a recognition, onSearchFinish may also open the
 * add-car screen once, steered by the isFromCamera and isJump flags. mKeywordBuilder holds the
 * text built with the key grids, and selecting a row returns its fields with result code 1001.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.finalteam.galleryfinal.model.PhotoInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.ticket.car.KeyBoardLetterAdapter
import brameTra.fix.adapter.ticket.car.KeyBoardNumberAdapter
import brameTra.fix.adapter.ticket.print.TicketCarList2Adapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.KeyboardSelectBean
import brameTra.fix.model.TicketCarListBean
import brameTra.fix.model.TicketCarTakePhotoEvent
import brameTra.fix.ui.activity.scene.ticket.car.TicketCarAddActivity
import brameTra.fix.ui.activity.scene.ticket.car.TicketCarEditActivity
import brameTra.fix.ui.activity.scene.ticket.car.TicketCarTakePhotoActivity
import brameTra.fix.ui.activity.scene.ticket.car.TicketKeyboardSetActivity
import brameTra.fix.vm.TicketVm
import brameTra.fix.widget.RippleView
import brameTra.view.WebviewActivity
import net.peldevia.bsms.databinding.ActivityTicketPrintCarSelect2Binding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.Serializable
import java.util.Locale

/**
 * Implements the list adapter's ActionListener so that the adapter can call onSearchFinish after
 * each filter pass.
 */
class TicketPrintCarSelect2Activity : BaseActivity<TicketVm, ActivityTicketPrintCarSelect2Binding>(),
    TicketCarList2Adapter.ActionListener {

    /**
     * Last successful list response; it stays null until getCarList succeeds.
     */
    private var mCarList: List<TicketCarListBean>? = null
    /**
     * Help article address from the list response; the help icon does nothing while it is null or
     * empty.
     */
    private var mJumpUrl: String? = null
    /**
     * Holds only the most recent request, because every network call assigns its subscription here
     * and replaces the previous one.
     */
    private var mDisposable: Disposable? = null
    private lateinit var mCarListAdapter: TicketCarList2Adapter
    private lateinit var mNumberAdapter: KeyBoardNumberAdapter
    private lateinit var mLetterAdapter: KeyBoardLetterAdapter

    /**
     * Text built with the key grids; keys edit this buffer and then copy it into the field. Text
     * typed directly into the field is not copied back here, so the next key press replaces it
     * with the buffer's content.
     */
    private val mKeywordBuilder: StringBuilder = StringBuilder()

    private val permissionList: ArrayList<String> = ArrayList()

    /**
     * Builds the permission list and wires up the three recycler views; key data arrives later
     * from getKeyBoard.
     */
    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_219))
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // Devices on Android 13 and later ask for READ_MEDIA_IMAGES, older ones for
        // WRITE_EXTERNAL_STORAGE, alongside CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        mCarListAdapter = TicketCarList2Adapter()
        mCarListAdapter.setOnActionListener(this)
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mCarListAdapter

        mNumberAdapter = KeyBoardNumberAdapter()
        // Number keys sit in a five-column grid.
        v.rvNumber.layoutManager = GridLayoutManager(this, 5)
        v.rvNumber.adapter = mNumberAdapter
        v.rvNumber.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))

        mLetterAdapter = KeyBoardLetterAdapter()
        // The letter grid has eight columns.
        val manager = GridLayoutManager(this, 8)
        // Keys of type 3 and 4 span two columns
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Looks the key up in the adapter data by position, so the span depends on the key
                // list set by getKeyBoard.
                val letterKeyboard = mLetterAdapter.data[position]
                val btnType = letterKeyboard.btnType
                return if (btnType == 3 || btnType == 4) 2 else 1
            }
        }
        v.rvLetter.layoutManager = manager
        v.rvLetter.adapter = mLetterAdapter
        v.rvLetter.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(5)))
    }

    private var isFromCamera = false
    private var isJump = false

    /**
     * Any TicketCarTakePhotoEvent on the main thread closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarNumEvent(event: TicketCarTakePhotoEvent) {
        finish()
    }

    override fun initClick() {

        v.imgCamera.setOnClickListener {
            // The photo screen opens only when every permission in the list is granted; a partial
            // grant does nothing.
            applyPermissions(this, permissionList, getString(R.string.text_9_0_0_1067), getString(R.string.text_9_0_0_1068),object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        startActivity(
                            Intent(
                                this@TicketPrintCarSelect2Activity,
                                TicketCarTakePhotoActivity::class.java
                            )
                        )
                    }

                }
            })
        }

        v.img.setOnClickListener {
            if (!mJumpUrl.isNullOrEmpty()) {
                val intent = Intent(this, WebviewActivity::class.java)
                intent.putExtra("title", getString(R.string.help))
                intent.putExtra("url", mJumpUrl)
                intent.putExtra("isHide", true)
                startActivity(intent)
            }
        }

        // Filters on every change to the field, including the setText calls made by key presses
        // and by recognition.
        v.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mCarListAdapter.filter.filter(s.toString())
            }
        })

        v.imgWave.setRippleType(RippleView.RippleType.RECTANGLE)
        // Touches on the field go to the ripple view. When it reports the event handled, the
        // field's own touch handling is skipped.
        v.etName.setOnTouchListener { view, motionEvent ->
            return@setOnTouchListener v.imgWave.onTouchEvent(motionEvent)
        }
        mCarListAdapter.setOnItemClickListener { adapter, view, position ->


            val item = mCarListAdapter.data[position] as TicketCarListBean
            // Rows without a vkey cannot be returned; this includes the placeholder added by
            // onSearchFinish, whose vkey is empty.
            if (item.vkey.isNullOrEmpty()) return@setOnItemClickListener
            // Sends the car's fields back under result code 1001 and closes the screen.
            val resultIntent = Intent()
            resultIntent.putExtra("vkey", item.vkey)
            resultIntent.putExtra("carNum", item.carNum)
            resultIntent.putExtra("carModelName", item.carModelName)
            resultIntent.putExtra("carGroupName", item.carGroupName)
            // The casts make putExtra use its Serializable overload for these nullable values.
            resultIntent.putExtra("carGroupId", item.carGroupId as Serializable?)
            resultIntent.putExtra("userKey", item.userKey)
            resultIntent.putExtra("userName", item.userName)
            resultIntent.putExtra("tareWeight", item.tareWeight as Serializable?)
            //回到上一个页面
            setResult(1001, resultIntent)
            finish()
        }
        mCarListAdapter.setOnItemChildClickListener { adapter, view, position ->

            val item = mCarListAdapter.data[position] as TicketCarListBean
            when (view.id) {
                // The more button opens the edit screen for this car by its vkey.
                net.peldevia.bsms.R.id.btn_more -> {

                    //编辑
                    val intent = Intent(this@TicketPrintCarSelect2Activity, TicketCarEditActivity::class.java)
                    intent.putExtra("vkey", item.vkey)
                    startActivity(intent)
                }

                // The set button opens the add screen prefilled with the row's number, which also
                // works for the placeholder row.
                net.peldevia.bsms.R.id.btn_set -> {
                    val intent = Intent(this@TicketPrintCarSelect2Activity, TicketCarAddActivity::class.java)
                    intent.putExtra("carNum", item.carNum)
                    startActivity(intent)
                }
            }

        }
        // Key types: 3 switches to the letter grid, 4 deletes one character, 5 opens keyboard
        // settings, and any other type appends its content.
        mNumberAdapter.setOnItemClickListener { adapter, view, position ->

            val numberKeyboard = mNumberAdapter.data[position] as KeyboardSelectBean.NumberKeyboard
            val btnType = numberKeyboard.btnType
            if (btnType == 3) {
                v.rvLetter.visibility = View.VISIBLE
                v.rvNumber.visibility = View.GONE
            } else if (btnType == 4) {
                // Example: the buffer "ab" becomes "a", and the field and filter follow it. When
                // the buffer is already empty, the list is just filtered with an empty keyword.
                if (mKeywordBuilder.isNotEmpty()) {
                    mKeywordBuilder.deleteCharAt(mKeywordBuilder.length - 1)
                    v.etName.setText(mKeywordBuilder)
                    mCarListAdapter.filter.filter(mKeywordBuilder)
                } else {
                    mCarListAdapter.filter.filter("")
                }
            } else if (btnType == 5) {
                val intent = Intent(
                    this@TicketPrintCarSelect2Activity,
                    TicketKeyboardSetActivity::class.java
                )
                startActivity(intent)
            } else {
                mKeywordBuilder.append(numberKeyboard.content)
                v.etName.setText(mKeywordBuilder)
                mCarListAdapter.filter.filter(mKeywordBuilder)
            }

        }

        // A long press on the delete key clears the whole keyword, and false reports the long
        // press as not consumed.
        mNumberAdapter.setOnItemLongClickListener { adapter, view, position ->

            val keyboard = mNumberAdapter.data[position] as KeyboardSelectBean.NumberKeyboard
            if (keyboard.btnType == 4) {
                clearKeyword()
            }
            false
        }

        // Mirrors the number key handler, except that type 3 switches back to the number grid.
        mLetterAdapter.setOnItemClickListener { adapter, view, position ->

            val keyboard = mLetterAdapter.data[position]
            val btnType = keyboard.btnType
            if (btnType == 3) {
                v.rvLetter.visibility = View.GONE
                v.rvNumber.visibility = View.VISIBLE
            } else if (btnType == 4) {
                if (mKeywordBuilder.isNotEmpty()) {
                    mKeywordBuilder.deleteCharAt(mKeywordBuilder.length - 1)
                    v.etName.setText(mKeywordBuilder)
                    mCarListAdapter.filter.filter(mKeywordBuilder)
                } else {
                    mCarListAdapter.filter.filter("")
                }
            } else if (btnType == 5) {
                val intent =Intent(this@TicketPrintCarSelect2Activity, TicketKeyboardSetActivity::class.java)
                startActivity(intent)
            } else {
                mKeywordBuilder.append(keyboard.content)
                v.etName.setText(mKeywordBuilder)
                mCarListAdapter.filter.filter(mKeywordBuilder)
            }

        }

        mLetterAdapter.setOnItemLongClickListener { adapter, view, position ->

            val keyboard = mLetterAdapter.data[position] as KeyboardSelectBean.LetterKeyboard
            if (keyboard.btnType == 4) {
                clearKeyword()
            }
            false
        }

        // Empties the buffer, the field and the filter in one step.
        v.btnClear.setOnClickListener { clearKeyword() }
    }

    /**
     * 图片选择(拍照/相册)
     */
    private fun selectUploadPic() {
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                // Only the first returned photo is used.
                val photoPath = list[0].photoPath
                handleFile(photoPath!!)
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showText(this@TicketPrintCarSelect2Activity, errorMsg, 2)
            }
        })
    }

    private fun handleFile(photoPath: String) {
        // Compressed images go to a compress folder under the app's pictures directory, which is
        // created on first use.
        val pictureFolder = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compress")
        if (!pictureFolder.exists()) {
            pictureFolder.mkdirs()
        }

        // Luban leaves images under 100 KB uncompressed. The filter skips empty paths and GIF
        // files.
        Luban.with(CommonApp.getInstance().applicationContext)
            .load(photoPath)
            .ignoreBy(100)
            .setTargetDir(pictureFolder.absolutePath)
            .filter { path ->
                !(TextUtils.isEmpty(path) ||
                        path.lowercase(Locale.getDefault()).endsWith(".gif")
                        )
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                // Every compressed file goes straight to plate recognition.
                override fun onSuccess(file: File) {
                    getCarNum(file)
                }

                // A compression error is dropped silently, and no loading dialog has been shown
                // yet at this point.
                override fun onError(e: Throwable) {
                }
            }).launch()
    }

    /**
     * Uploads the image as the multipart part "image" and, on success, puts the recognized plate
     * into the field and the filter.
     */
    private fun getCarNum(finalFile: File) {

        showLoading(getString(R.string.text_9_5_0_56))

        val requestFile: RequestBody = finalFile.asRequestBody("image/*".toMediaTypeOrNull())

        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
            "image",
            finalFile.getName(),
            requestFile
        )

        mDisposable = RetrofitManager.retrofit.create(SignApiService::class.java)
            .uploadImg(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    v.etName.setText(result.results?.carNum)
                    // Arms onSearchFinish to open the add screen once if the recognized plate
                    // matches no car.
                    isJump = false
                    isFromCamera = true
                    mCarListAdapter.filter.filter(result.results?.carNum)
                }

                // Shows the server's message for every response, whether it succeeded or failed.
                ToastUtil.showTextApi(this@TicketPrintCarSelect2Activity, result.errorStr, result.errorCode)

                // The loading dialog is dismissed on both the success path and the error path.
                dismissLoading()
            }, {
                dismissLoading()
            })

    }


    /**
     * The field is set from the emptied buffer, and the filter runs with an empty keyword.
     */
    private fun clearKeyword() {
        mKeywordBuilder.clear()
        v.etName.setText(mKeywordBuilder)
        mCarListAdapter.filter.filter(mKeywordBuilder)
    }

    /**
     * Reloads the list every time the screen resumes, so cars added or edited on other screens
     * appear on return.
     */
    override fun onResume() {
        super.onResume()
        getCarList()
    }

    /**
     * Key layouts are fetched once, while the list is fetched on each resume.
     */
    override fun initData() {
        getKeyBoard()
    }


    private fun getCarList() {

        mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
            .votesSelectCarList(1, null, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->

                if (result.errorCode == 0) {
                    mJumpUrl = result.extraInfo?.articleUrl
                    mCarList = result.results
                    if (!mCarList.isNullOrEmpty()) {
                        // Gives the list to the adapter through both appendList and
                        // setNewInstance; the cast assumes results is a MutableList.
                        mCarListAdapter.appendList(mCarList!!)
                        mCarListAdapter.setNewInstance(mCarList as MutableList<TicketCarListBean>)


                        // Reapplies the current keyword so a refreshed list stays filtered. This
                        // also runs onSearchFinish again, but the camera flags stop it from
                        // reopening the add screen.
                        val keyword = v.etName.text.toString()//如果当前有关键词需匹配
                        if (keyword.isNotEmpty()) {
                            mCarListAdapter.filter.filter(keyword)
                        }
                    } else {
                        // An empty or missing result clears the list through the same two calls.
                        mCarListAdapter.appendList(ArrayList())
                        mCarListAdapter.setNewInstance(ArrayList())
                    }
                } else {
                    ToastUtil.showTextApi(this@TicketPrintCarSelect2Activity, result.errorStr, result.errorCode)
                }

            }, { it.fillInStackTrace() })
    }


    private fun getKeyBoard() {
        mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
            .companyKeyboardSelectList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->

                if (result.errorCode == 0) {
                    // When results is null, the current keys stay unchanged.
                    val results = result.results

                    results?.let {
                        val numberKeyboard = it.numberKeyboard
                        mNumberAdapter.setNewInstance(numberKeyboard)


                        val letterKeyboard = it.letterKeyboard
                        mLetterAdapter.setNewInstance(letterKeyboard)
                    }
                } else {
                    ToastUtil.showTextApi(this@TicketPrintCarSelect2Activity, result.errorStr, result.errorCode)
                }

            }, { it.fillInStackTrace() })
    }


    /**
     * 搜索完成，匹配到无结果
     */
    override fun onSearchFinish() {
        // Runs after each filter pass and acts only when a keyword is set and no row matched.
        val keyword = v.etName.text.toString()
        val dataLists = mCarListAdapter.data
        if (keyword.isNotEmpty() && dataLists.isEmpty()) {//匹配无结果
            // The placeholder row carries the keyword as its number and an empty vkey, so its set
            // button can start adding that car.
            mCarListAdapter.addData(TicketCarListBean("", keyword, "", 1, null, "", "", "", "", "", 0.0))
            // Example: recognition returns a plate that has no match. isFromCamera is true and
            // isJump is false, so the add screen opens. The flags then flip, so later no-match
            // results from typing or from the reload on resume do not open it again.
            if (isFromCamera) {
                if (!isJump) {
                    val intent = Intent(this@TicketPrintCarSelect2Activity, TicketCarAddActivity::class.java)
                    intent.putExtra("carNum", keyword)
                    startActivity(intent)
                }
                isJump = true
                isFromCamera = false
            }
        }
    }

}
