/*
 * Collects product codes into one multi-line field, each code ended by a carriage return, whether
 * typed in by a scanner gun or added from the camera scanner, and saves them through ProductBiz.
 * The KeyValue parsed from the "params" extra sets actionType. A value of 5 shows the distributor,
 * distribution date, years, due date, price and remark controls and saves with a price; any other
 * value shows the model and supplier pickers and saves with their ids. onCreate calls initViews
 * before initData, which writes to those views. ProductBiz hands loaded lists back to the show
 * methods, which turn them into SelectKv options for the SelectDialog pickers that onClick opens.
 */
package brameTra.scanningGun.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.client.android.QRCode.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.UserSession;
import brameTra.interfaces.ValueCallback;
import brameTra.model.SelectKv;
import brameTra.scanningGun.biz.ProductBiz;
import brameTra.scanningGun.model.KeyValue;
import brameTra.scanningGun.model.Product;
import brameTra.user.model.User;
import brameTra.utils.StringUtil;
import brameTra.utils.DateUtil;
import brameTra.utils.JsonUtils;
import brameTra.utils.PermissionHelper;
import brameTra.widget.DateUtil.DatesActivity;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import net.peldevia.bsms.R;

public class ScanningGunActivity extends BaseActivity implements ScanningGunView,View.OnClickListener,View.OnTouchListener {
	private List<Product> modelProducts;
	private List<Product> supplierProducts;
	private List<Product> distributorProducts;
	private List<SelectKv> modelOptions;
	private List<SelectKv> supplierOptions;
	private List<SelectKv> distributorOptions;
	private EditText productCodeEdit;
	private TextView supplierText;
	private TextView productText;
	private TextView distNameText, dateText,saveText,titleText,scanText,clearText,yearsText,dueDateText;
	private EditText priceEdit, remarkEdit;
	private LinearLayout priceLayout,remarkLayout,yearsLayout;
	private int selectedModelId, selectedSupplierId;
	private String selectedDistKey;
	private String distributionDate = "";
	private String paramsJson,dueDate;

	/**
	 * Tells whether the text is taller than the visible content area. For example, 800 px of text
	 * in a 300 px area gives layoutHeight 500, and scrollY 0 passes because 0 < 499. Shorter text
	 * gives a negative layoutHeight, so at scrollY 0 the result is false. The field must already
	 * be laid out because getLayout is read.
	 */
	private boolean isEditTextScrollable(EditText editText) {
		int scrollY = editText.getScrollY();
		int layoutHeight = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
		return layoutHeight != 0 && (scrollY > 0 || scrollY < layoutHeight - 1);
	}

	/**
	 * Mode taken from KeyValue.value: 5 selects the distributor-and-price form, and anything else
	 * selects the model-and-supplier form.
	 */
	private int actionType;
	/**
	 * Where a camera-scanned code sits inside the field's text, or -1 when the code is not there
	 * yet.
	 */
	private int scanIndex;
	@Override
	public void showModels(List<Product> models, int count) {
		// Rebuilds the model picker options so that each product's id and model name become one
		// SelectKv; the given list also becomes the list returned by getModels.
		if (modelOptions != null) {
			modelOptions.clear();
		}
		modelProducts = models;
		for (int i = 0; i < modelProducts.size(); i++) {
			SelectKv kv = new SelectKv();
			kv.id = modelProducts.get(i).id;
			kv.value = modelProducts.get(i).model;
			modelOptions.add(kv);
		}
	}
	private List<SelectKv> yearOptions;
	/**
	 * Launch parameters, or null when the extra is missing or cannot be parsed.
	 */
	private KeyValue keyValue;
	private ProductBiz productBiz;

	protected void initData() {
		Intent intent = getIntent();
		if (intent != null){
			String qrInfo = intent.getStringExtra("qrInfo");
			paramsJson = getIntent().getStringExtra("params");
			Log.i("scanner", "initEvents: " + paramsJson);
			// Without usable params, initData stops here, so ProductBiz is never created, no lists
			// load and tapping save does nothing.
			if (TextUtils.isEmpty(paramsJson))
				return;
			keyValue = JsonUtils.fromJson(paramsJson, KeyValue.class);
			if (keyValue == null)
				return;
			String scanningGun = keyValue.key;
			actionType = keyValue.value;

			// A code passed in by the caller prefills the field, with the caret placed at its end.
			if (!TextUtils.isEmpty(qrInfo)) {
				productCodeEdit.setText(qrInfo);
				productCodeEdit.setSelection(productCodeEdit.length());
			}
			if (actionType == 5){
				dateText.setVisibility(View.VISIBLE);
				dueDateText.setVisibility(View.VISIBLE);
				distNameText.setVisibility(View.VISIBLE);
				priceLayout.setVisibility(View.VISIBLE);
				remarkLayout.setVisibility(View.VISIBLE);
				yearsLayout.setVisibility(View.VISIBLE);
			}else{
				supplierText.setVisibility(View.VISIBLE);
				productText.setVisibility(View.VISIBLE);
			}
		}

		// The same distributionDate value is shown here, sent on save and used as the start for
		// the due date.
		distributionDate = UserSession.deviceId;
		dateText.setText(getString(R.string.distribution_time)+ "  " + distributionDate);

		productBiz = new ProductBiz(this);
		// Loaded lists come back through showModels, showSuppliers and showDistributors.
		productBiz.loadModels();
		productBiz.loadSuppliers();
		productBiz.loadDistributors();
		modelProducts = new ArrayList<>();
		supplierProducts = new ArrayList<>();
		distributorProducts = new ArrayList<>();
		modelOptions = new ArrayList<>();
		supplierOptions = new ArrayList<>();
		distributorOptions = new ArrayList<>();
		yearOptions = new ArrayList<>();

		productCodeEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String intput = productCodeEdit.getText().toString();
				// Counts codes by splitting on carriage returns. "A\rB\r" gives 2 because split
				// drops trailing empty pieces, while an empty field still gives 1.
				String[] arr = intput.split("\r");
				// Keeps the caret at the end so the next scanner input is appended.
				productCodeEdit.setSelection(productCodeEdit.length());
				titleText.setText(getResources().getString(R.string.bar_code_scanning_gun) + " (" + arr.length + ")");
			}
		});

		// Replaces the list with the shared one from YearOptions, whose ids are year counts.
		yearOptions = YearOptions.getYearOptions();
	}

	@Override
	public List<Product> getDistributors() {
		return distributorProducts;
	}

	protected void initViews() {
		productCodeEdit = findViewById(R.id.et_product_code);
		supplierText = findViewById(R.id.tv_supplier);
		productText = findViewById(R.id.tv_product);
		distNameText = findViewById(R.id.tv_dist_name);
		dateText = findViewById(R.id.tv_date);
		saveText = findViewById(R.id.tv_save);
		titleText = findViewById(R.id.tv_title);
		scanText = findViewById(R.id.tv_scan);
		clearText = findViewById(R.id.tv_clear);

		priceEdit = findViewById(R.id.et_price);
		priceLayout = findViewById(R.id.ll_price);
		remarkEdit = findViewById(R.id.et_remark);
		dueDateText = findViewById(R.id.tv_due_date);
		remarkLayout = findViewById(R.id.ll_remark);

		yearsText = findViewById(R.id.tv_years);
		yearsLayout = findViewById(R.id.ll_years);

		productText.setOnClickListener(this);
		supplierText.setOnClickListener(this);
		distNameText.setOnClickListener(this);
		dateText.setOnClickListener(this);
		saveText.setOnClickListener(this);
		scanText.setOnClickListener(this);
		clearText.setOnClickListener(this);
		priceEdit.setOnClickListener(this);
		dueDateText.setOnClickListener(this);
		yearsText.setOnClickListener(this);

		// Lets the code field scroll its own text inside a scrolling parent; see onTouch.
		productCodeEdit.setOnTouchListener(this);
	}

	@Override
	public void showSuppliers(List<Product> suppliers, int count) {
		if (supplierOptions != null) {
			supplierOptions.clear();
		}
		// A null or empty result only clears the options and keeps the previous supplierProducts.
		if(suppliers == null || suppliers.size() == 0){
			return;
		}
		supplierProducts = suppliers;
		for (int i = 0; i < supplierProducts.size(); i++) {
			SelectKv kv = new SelectKv();
			kv.id = supplierProducts.get(i).id;
			kv.value = supplierProducts.get(i).supplier;
			supplierOptions.add(kv);
		}

	}

	@Override
	public List<Product> getSuppliers() {
		return supplierProducts;
	}

	@Override
	public List<Product> getModels() {
		return modelProducts;
	}

	@Override
	public void close() {
		// The field is cleared before the screen finishes.
		productCodeEdit.setText("");
		finish();
	}

	@Override
	public void showMessage(String message) {
		showToast(message);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results that carry no data are ignored.
		if (null == data) {
			return;
		}

		String result = data.getStringExtra("codedContent");
		// When nothing can be taken from the scan result, the user is asked to scan again.
		String gpsCode = StringUtil.getScanIntentString(result, 1);
		if(!TextUtils.isEmpty(gpsCode)) {
			String editInput = productCodeEdit.getText().toString();
			if(!TextUtils.isEmpty(gpsCode)) {
				// Matching is by whole code between carriage returns.
				scanIndex = ("\r" + editInput + "\r").indexOf("\r" + gpsCode + "\r");
			}
			// For example, with the field holding "A\rB\r" and a scan of "B", searching
			// "\rA\rB\r\r" for "\rB\r" finds index 2, which triggers the already-exists message; a
			// scan of "A" does not match inside "AB".
			if(scanIndex == -1) {
				// The code is added ending with a carriage return, like codes from the scanner gun.
				productCodeEdit.setText(editInput + (editInput.isEmpty() || editInput.endsWith("\r") ? "" : "\r") + gpsCode + "\r");
			}else{
				showMessage(getResources().getString(R.string.already_exist));
			}
		}else{
			showMessage(getResources().getString(R.string.re_sweep_code));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_product:
				SelectDialog selectModel = new SelectDialog(ScanningGunActivity.this, getResources().getString(R.string.select_model), modelOptions, new SelectKvListener() {
					@Override
					public void onSelect(SelectKv item) {
						// The option id is the product id that was set in showModels.
						selectedModelId = (int) item.id;
						productText.setText(getResources().getString(R.string.model_point) +"   " + item.value);
					}

					@Override
					public void onComplete() {

					}
				});
				selectModel.show();
				break;
			case R.id.tv_supplier:
				SelectDialog selectSupplier = new SelectDialog(this, getString(R.string.selection_vendor), supplierOptions, new SelectKvListener() {
					@Override
					public void onSelect(SelectKv item) {
						selectedSupplierId = (int) item.id;
						supplierText.setText(getResources().getString(R.string.manufacturer) +"   " + item.value);
					}

					@Override
					public void onComplete() {

					}
				});
				selectSupplier.show();
				break;
			case R.id.tv_dist_name:
				SelectDialog selectDist = new SelectDialog(this, getString(R.string.select_distributor), distributorOptions, new SelectKvListener() {
					@Override
					public void onSelect(SelectKv item) {
						// Distributor options carry a key rather than an id, so the key is what
						// gets saved.
						selectedDistKey = item.key;
						distNameText.setText(getResources().getString(R.string.distributors_point) +"   " + item.value);
					}

					@Override
					public void onComplete() {

					}
				});
				selectDist.show();
				break;
			case R.id.tv_date:
				Bundle bundle = new Bundle();
				bundle.putBoolean("isSingle",true);
				bundle.putString("dateFrom",distributionDate);
				// Only request code 11 is handled; it carries a User whose createTime holds the
				// picked date. A due date already shown is not recomputed here.
				startPageForResult(DatesActivity.class, bundle, new ValueCallback() {
					@Override
					public void onValue(int requestCode, Object value) {
						switch (requestCode) {
							case 11:
								if (value != null) {
									User user = (User) value;
									distributionDate = user.createTime;
									dateText.setText(getResources().getString(R.string.distribution_time) +"  "+ distributionDate);
								}
								break;
						}
					}
				});
				break;
			case R.id.tv_save:
				// productBiz is null when initData returned early.
				if (productBiz == null)
					break;
				String dis = priceEdit.getText().toString();
				// An empty price counts as 0; text that is not a number keeps the screen open and
				// focuses the price field.
				dis = TextUtils.isEmpty(dis) ? "0" : dis;
				double price;
				try {
					price = Double.parseDouble(dis);
				} catch (NumberFormatException e) {
					priceEdit.requestFocus();
					break;
				}
				if (actionType == 5){
					String input = StringUtil.getScanIntentString(productCodeEdit.getText().toString(), 1);
					// The full field text, carriage returns included, is sent as the content.
					productBiz.saveProductWithPrice(productCodeEdit.getText().toString(), selectedDistKey, distributionDate,dueDate, price, remarkEdit.getText().toString());
				}else {
					productBiz.saveProduct(productCodeEdit.getText().toString(), selectedModelId, selectedSupplierId);
				}
				break;
			case R.id.tv_scan:
				// The scanner opens only once the camera permission has been granted.
				if (!PermissionHelper.isGranted("android.permission.CAMERA")) {
					// This tap only asks for permission; once it is granted, a later tap opens the
					// scanner.
					PermissionHelper.requestPermission(this, this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
					break;
				}
				Intent intent = new Intent();
				intent.setClass(context, CaptureActivity.class);
				// onActivityResult does not check the request code, so any result that carries
				// data is handled as a scan.
				startActivityForResult(intent, 1);
				break;
			case R.id.tv_clear:
				productCodeEdit.setText("");
				break;
			case R.id.tv_years:
				SelectDialog selectYear = new SelectDialog(this, getString(R.string.please_select_the_age),
						yearOptions, new SelectKvListener() {
					@Override
					public void onSelect(SelectKv item) {
						yearsText.setText(item.value);
						// item.id is the year count from YearOptions (1 to 3); the due date is
						// distributionDate plus that many years, minus one day.
						dueDate = DateUtil.addYearsMinusOneDay(distributionDate,(int) item.id);
						dueDateText.setText(getResources().getString(R.string.due_time_point) +"  "+ dueDate);
					}

					@Override
					public void onComplete() {

					}
				});
				selectYear.show();
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scanning_gun);
		// Views must be bound before initData sets their text and visibility.
		initViews();
		initData();

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
			case R.id.et_product_code:
				// While the field can scroll, the parent is kept from taking over the drag; on
				// finger lift the parent gets its scrolling back.
				if (isEditTextScrollable(productCodeEdit)) {
					v.getParent().requestDisallowInterceptTouchEvent(true); // 禁止父视图滚动
					if (event.getAction() == MotionEvent.ACTION_UP) {
						v.getParent().requestDisallowInterceptTouchEvent(false); // 恢复父视图滚动
					}
				}
				break;
		}
		// Returning false leaves normal touch handling to the EditText.
		return false;
	}

	@Override
	public void showDistributors(List<Product> dists, int count) {
		if (distributorOptions != null) {
			distributorOptions.clear();
		}
		// Unlike the other lists, these options are keyed by companyKey and show distName.
		distributorProducts = dists;
		for (int i = 0; i < distributorProducts.size(); i++) {
			SelectKv kv = new SelectKv();
			kv.key = distributorProducts.get(i).companyKey;
			kv.value = distributorProducts.get(i).distName;
			distributorOptions.add(kv);
		}
	}
}
