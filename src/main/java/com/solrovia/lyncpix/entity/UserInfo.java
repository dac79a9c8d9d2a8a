/*
 * Builds the gallery account from one server JSON object and answers questions about its selection
 * and sharing state. The JSON constructor reads a block of required keys with throwing getters,
 * then optional keys with defaults. It turns image file names into encoded URLs grouped by folder
 * and indexes each URL's hash in photoMap, so that products and favourites can be resolved to
 * (folder, file) positions. The doneGallery mode, projectType and the product list drive the
 * boolean helpers. Several helpers read the shared WZApplication.userInfo instance rather than
 * this object, so their answers reflect whichever instance is stored there.
 */
package com.solrovia.lyncpix.entity;

import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.utils.GlobalFunc;
import com.solrovia.lyncpix.utils.Pair;
import com.solrovia.lyncpix.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class UserInfo {

	/**
	 * Set from the "Shoppayment" string in the JSON constructor. Only the exact lowercase values
	 * it checks map to PAYPAL, CREDIT, BOTH or FREE, and anything else gives NONE. BRAINTREE is
	 * never chosen by that mapping.
	 */
	public enum PaymentType {
		BOTH,
		BRAINTREE,
		PAYPAL,
		CREDIT,
		FREE,
		NONE
	}

	/**
	 * Set from "ShoppaymentCreditType". Only the two exact lowercase strings tested in the
	 * constructor select BRAINTREE or CREDIT_GUARD; any other value, a missing key or a different
	 * letter case leaves NONE.
	 */
	public enum PaymentCreditType {
		BRAINTREE,
		CREDIT_GUARD,
		NONE
	}

	public String password;
	/**
	 * Maps String.hashCode() of an encoded image URL to a Pair of (folder index in images, file
	 * index in that folder). Two URLs with the same hash keep only the later entry, because
	 * SparseArray.put replaces an existing key.
	 */
	public SparseArray<Pair<Integer, Integer>> photoMap = new SparseArray<Pair<Integer, Integer>>();
	public ArrayList<MoodboardInfo> moodboardInfos;
	public ArrayList<FolderShareInfo> jsonfolderShareDisallow = new ArrayList<FolderShareInfo>();
	public ArrayList<String> filesInQuickAlbum = new ArrayList<String>();
	/**
	 * Holds the (folder, file) positions of favourite images that were found in photoMap;
	 * favourite names with no matching hash are dropped rather than stored.
	 */
	public final ArrayList<Pair<Integer, Integer>> favouriteImages = new ArrayList<Pair<Integer, Integer>>();
	/**
	 * Replaced by a new empty set in the JSON constructor. Its size is what
	 * isAbleToFinishSelectionForQuickAlbum compares against quickAlbumButtonMin.
	 */
	public Set<String> scrollableImagePreviewSet = new HashSet<String>();
	public boolean alreadyShownWelcomeProofingScreen = false;
	public final ArrayList<Pair<Integer, Integer>> sharingImages = new ArrayList<Pair<Integer, Integer>>();

	/**
	 * Stays 0 unless the JSON constructor reads "id", and isLogined treats any value above 0 as
	 * signed in.
	 */
	public long id = 0;
	public String txtFinishSelection = "";
	public String name = "";
	public String language = "";
	public String txtPlaceOrderWithPaypal = "";
	public String languageShort = "";
	public int showImageName = 0;
	public int OldDoneGalleryFlow = 0;
	public String GUID = "";
	public String baseUrl = "";
	/**
	 * Prefix for movie paths and thumbnails. It is "baseVid" plus a slash, or a fixed fallback
	 * address when that key cannot be read.
	 */
	private String baseVID = "";
	// 0 is open album, 1 is finished selection, 2 is proofing
	public int doneGallery = 0;
	public String dateWed;
	public int allowInvitation = 0;
	public long views = 0;
	public long daysLeft = 0;
	public int showTheme = 0;
	public ArrayList<MovieInfo> movies = new ArrayList<MovieInfo>();
	public ArrayList<FolderInfo> images = new ArrayList<FolderInfo>();
	public ArrayList<ProductInfo> products = new ArrayList<ProductInfo>();
	public String paymentURL = "";
	public int showStore = 1;
	public String shareName = "";
	public String shareText = "";
	public String shareLink = "";
	public String addStoreToWhatsapp = "";
	public String sapakStoreID = "";
	public String txtCurrencyUser = "";
	public String txtShareSubject = "";
	public PaymentType paymentType = PaymentType.NONE;
	public PaymentCreditType paymentCreditType = PaymentCreditType.NONE;
	public boolean quickAlbumEnable = false;
	public int quickAlbumButtonMin = 0;
	public int quickAlbumButtonMax = 0;
	public int numberOfImagesQuickAlbum = 0;

	// Features for Proofing
	public boolean showMoodboard;
	public int remindImageCount;
	public boolean showStartSelection;
	public boolean allowDownloadImage;

	public String invLink;
	public String invCoupleName;
	public String invText;
	public String invPlace;
	public String invAddress;
	public String invCerTime;
	public String invBrideParent;
	public String invGroomParent;
	public String invUserPicUrl;
	public String smsInvite;
	public String smsRemind;
	public String smsThanks;

	// event
	public int numberOfFavorites;
	public int favoriteToSelect;

	public boolean showShop;
	public boolean disableShare;

	public String invRecTime;
		
	// upload to album
	public int pullToRefresh;
	public int allowUserUpload;

	//upload vars
	public String uploadBucket;
	public String uploadKeyPrefix;
	public String AWSAccessKeyId;
	public String AWSSecretKey;
	String cognitoPool;
	public String cognitoRegion;

	public String txtEditNameOnCover;
	public String txtEditDateOnCover;
	public String txtEditTextForAlbumCover;
	public String dateOnCover;
	public String albumCoverTitle;
	public String txtFinishSelectionSuccess;
	public String txtEmailNotValid;
	public String txtOnlyJPGFilesSupported;
	public int hideCameraButton;
	public String txtStartUploading;
	public String txtSorryError;
	public String txtSorryErrorDescription;
	public String txtCongratulation;
	public String txtImagesUploaded;
	public String txtBackToImageFeed;

	public int projectType;

	public String previewImage;
	public String txtPleaseEnterYourFirstName;
	public String txtShippingAddress;
	public String txtCourier;
	public String txtTotal;
	public String txtDeliveryCharges;
	public String txtYouPay;
	public String txtVertical;
	public String txtHorizontal;
	public String txtExitGallery;
	public String txtYes;
	public String txtNo;
	public String txtPleaseNotNow;
	public String txtConfirm;

	public String txtStartingNewSelection;

	public String braintreeToken;

	public String txtWelcomeToYourGallery;
	public String txtWelcomeDesc;
	public String txtWelcomeSelectPhotosFor;
	public String txtWelcomeHaveAGood;
	public String txtWelcomePerson;
	public String txtStart;
	public String txtGotIT;
	/**
	 * Product id that ProofingProduct looks up. It is read with optInt, so a missing key gives 0.
	 */
	public int nextAlbumKeyProof;

	//proofing strings
	public String txtYouHaveFinishedSelectionForProduct;
	public String txtDone;
	public String txtPhotoSelected;
	public String txtSelectThePhoto;
	public String txtIWantToChangeSomething;
	public String txtYouHaveToSelectYYPhotosFortTheProduct;
	public String txtContinue;
	public String txtGoToGallery;
	public String txtEnjoyTheShow;
	public String txtEnjoyTheShowDec;
	public String txtYouReachedTheMaxNumberSelected;
	public String txtForchangingYourPreferredPhoto;
	public String txtAllPhotos;
	public String topGalleryPhoto;
	public String circleGalleryMenuPhoto;
	public String eventTypeName;
	public String txtSelected;
	public String txtUnselected;
	public String txtSelectedupper;
	public String txtUnselectedupper;
	public String txtYouChoosePhotoFor;
	public String txtYourSelection;
	public String txtFailedDownload;
	public String txtOpenFolder;
	public String txtImageDownloadedTo;
	public String txtXXoutofYY;
	public String txtSelectedXOfY;
	public String hideFinishSelectionMenu;
	public String txtWhichProductSelectionDoYouWantToChange;
	public String txtYourSelectedPhotos;
	public String txtYourSelectedPhotosDesc;
	public String txtSorry;
	public String txtCheckout;
	public String txtOneShipping;
	public String txtTwoDelivery;
	public String txtThreeShipping;
	public String txtName;
	public String txtShareImages;
	public String txtCancel;
	public String currencyCode;
	public boolean disableShareOnProofing;
	public boolean disableShowStoreProofing;
	public String txtPhoneNumberIsNeedOnly;
	public String txtProccedToDelivery;
	public String txtChooseYourPreferred;
	public String txtExpectedDate;
	public String txtProceedToOrderReview;
	public boolean hidePostal;
	public String txtOrderReview;
	public String txtShippingAndBilling;
	public String txtEditTitle;
	public String txtSummary;
	public String txtSubTotal;
	public String txtItems;
	public String txtDelivery;
	public String txtPlaceOrderWithCreditCard;
	public String txtNoProducts;
	public String txtFree;
	public String txtBrainTreeCredit;
	public boolean showGridListIconsOnProofing;
	public String clientPhone;
	public String sapakName;

	/**
	 * Only the moodboard list, the preview set and four proofing flags are set here. Every field
	 * declared without an initializer keeps Java's default, so most text fields and cognitoPool
	 * start as null.
	 */
	public UserInfo() {
		moodboardInfos = new ArrayList<MoodboardInfo>();
		showMoodboard = false;
		scrollableImagePreviewSet = new HashSet<String>();
		remindImageCount = 0;
		showStartSelection = false;
		allowDownloadImage = false;
	}

	/**
	 * The body runs inside one try block that catches every Exception, so a missing required key
	 * does not propagate. Parsing stops at the first failing getter, and every later field keeps
	 * its default. The required keys run from "id" through "datewed", plus
	 * "jsonfolderShareDisallow", "movies" and "products". The keys after those use opt getters and
	 * fall back to 0, false or an empty string.
	 */
	public UserInfo(JSONObject json) throws Exception {
		// Runs the field initializers, including facebookAlbumKey's, and the no-argument body
		// first. The assignments below therefore overwrite those defaults rather than being
		// overwritten by them.
		this();
		try {
			id = json.getInt("id");
			name = json.getString("name");
			language = json.getString("language");
			txtPlaceOrderWithPaypal = json.getString("txtPlaceOrderWithPaypal");
			languageShort = json.getString("languageShort");
			GUID = json.getString("uguid");
			paymentURL = json.getString("paymentURL");
			// A trailing slash is always appended. For example, a "base" of "host/gallery" gives
			// "host/gallery/", and the image, quick album, favourite and preview paths below all
			// build on it.
			baseUrl = json.getString("base") + "/";
			doneGallery = json.getInt("doneGallery");
			facebookAlbumKey = json.getString("facebookAlbumKey");
			allowInvitation = json.getInt("allowInvitation");
			showTheme = json.getInt("showTheme");
			try {
				// If "baseVid" is missing or not a string, the fallback below is used and parsing
				// continues; the outer catch is not reached.
				baseVID = json.getString("baseVid") + "/";
			} catch (Exception ee) {
				baseVID = "https://media.example/blackandwhite/sample_wedding/";
			}
			invLink = json.getString("invLink");
			invCoupleName = json.getString("invCoupleNames");
			invText = json.getString("invText");
			invPlace = json.getString("invPlace");

			invRecTime = json.getString("invRecTime");
			invAddress = json.getString("invAddress");
			invCerTime = json.getString("invCerTime");
			showImageName = json.getInt("showImageName");
			OldDoneGalleryFlow = json.getInt("OldDoneGalleryFlow");
			invBrideParent = json.getString("invBrideParent");
			txtFinishSelection = json.getString("txtFinishSelection");
			invGroomParent = json.getString("invGroomParent");
			invUserPicUrl = json.getString("invUserPicUrl");
			smsInvite = json.getString("smsInvite");
			smsRemind = json.getString("smsRemind");
			smsThanks = json.getString("smsThanks");
			views = json.getLong("views");
			daysLeft = json.getLong("daysLeft");
			dateWed = json.getString("datewed");
			JSONObject imgs = null;
			// Image parsing has its own catch, so a missing or malformed "images" object leaves
			// images empty or partly filled while the later required keys are still read.
			try {
				imgs = json.getJSONObject("images");
				JSONArray dirs = imgs.names();
				// Each key of "images" becomes one folder, in the order names() returns them, and
				// that order fixes the folder indexes stored in photoMap.
				for (int i = 0; i < dirs.length(); i++) {
					FolderInfo folder = new FolderInfo();
					String folderTitle = dirs.getString(i);
					folder.title = folderTitle;
					JSONArray items = imgs.getJSONArray(folderTitle);

					for (int j = 0; j < items.length(); j++) {
						String fileName = items.getString(j);
						// Only one or two leading slashes are stripped. For example, "//a.jpg" and
						// "/a.jpg" both become "a.jpg", so the join below does not produce an
						// extra slash.
						if (fileName.startsWith("//")) {
							fileName = fileName.substring(2);
						} else if (fileName.startsWith("/")) {
							fileName = fileName.substring(1);
						}
						// For example, baseUrl "host/gallery/", folder "gallery" and file "a.jpg"
						// join to "host/gallery/gallery/a.jpg". The replace on the encoded result
						// collapses the doubled segment to "/gallery/" wherever it survives
						// encoding.
						String encodedUrl = GlobalFunc
								.encodeUrl(baseUrl + folderTitle + "/" + fileName)
								.replace("/gallery/gallery/", "/gallery/");
						folder.files.add(encodedUrl);
					}
					images.add(folder);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// This must be parsed before the loop below, because isHideFolderItem reads
			// jsonfolderShareDisallow. Each entry is mapped field by field onto FolderShareInfo by
			// Gson.
			JSONArray jsonfolderShareDisallowArray = json.getJSONArray("jsonfolderShareDisallow");
			for(int i = 0; i < jsonfolderShareDisallowArray.length(); i++){
				JSONObject object = jsonfolderShareDisallowArray.getJSONObject(i);
				GsonBuilder gsonBuilder = new GsonBuilder();
				Gson gson = gsonBuilder.create();
				FolderShareInfo folderShareInfo = gson.fromJson(object.toString(), FolderShareInfo.class);
				jsonfolderShareDisallow.add(folderShareInfo);
			}

			// Collects the folders for which isHideFolderItem returns true, which is every folder
			// not matched by a disallow entry whose IsShare is exactly "No".
			final ArrayList<FolderInfo> hideFolderItems = new ArrayList<FolderInfo>();
			for (final FolderInfo folderImages : this.images) {
				if (this.isHideFolderItem(folderImages.title)) {
					hideFolderItems.add(folderImages);
				}
			}
			// Builds photoMap only after images is complete. ProductInfo below and the favourites
			// lookup both resolve URLs through it, so moving this loop later would leave those
			// lookups empty.
			for (int i = 0; i < images.size(); i++) {
				for (int j = 0; j < images.get(i).files.size(); j++) {
					String localUrl = images.get(i).files.get(j);
					this.photoMap.put(localUrl.hashCode(), Pair.create(i, j));
				}
			}

			JSONArray moviesJson = json.getJSONArray("movies");
			for (int i = 0; i < moviesJson.length(); i++) {
				JSONObject movieJson = moviesJson.getJSONObject(i);
				GsonBuilder gsonBuilder = new GsonBuilder();
				Gson gson = gsonBuilder.create();
				MovieInfo movie = gson.fromJson(movieJson.toString(), MovieInfo.class);
				// Both movie fields are prefixed with baseVID before encoding. They therefore
				// depend on the baseVid value or fallback chosen earlier.
				movie.path = GlobalFunc.encodeUrl(baseVID + movie.path);
				movie.images = GlobalFunc.encodeUrl(baseVID + movie.images);
				movies.add(movie);
			}

			JSONArray productzJson = json.getJSONArray("products");
			for (int i = 0; i < productzJson.length(); i++) {
				// Each product receives baseUrl and the finished photoMap, so its images can be
				// matched to the same (folder, file) positions used by the gallery.
				ProductInfo product = new ProductInfo(productzJson.getJSONObject(i),
						baseUrl, photoMap);
				products.add(product);
			}

			// showStore is initialised to 1, but optInt returns 0 for a missing key, so an absent
			// "showStore" sets it to 0.
			showStore = json.optInt("showStore");
			shareName = json.optString("shareName");
			shareText = json.optString("shareText");
			shareLink = json.optString("shareLink");
			addStoreToWhatsapp = json.optString("addStoreToWhatsapp");
			sapakStoreID = json.optString("sapakStoreID");
			txtCurrencyUser = json.optString("txtCurrencyUser");
			txtShareSubject = json.optString("txtShareSubject");

			// The comparisons are exact and case-sensitive. A missing key gives the empty default,
			// which falls through to NONE.
			final String paymentTypeStr = json.optString("Shoppayment", "");
			if ("paypal".equals(paymentTypeStr)) {
				paymentType = PaymentType.PAYPAL;
			} else if ("credit".equals(paymentTypeStr)) {
				paymentType = PaymentType.CREDIT;
			} else if ("both".equals(paymentTypeStr)) {
				paymentType = PaymentType.BOTH;
			} else if ("free".equals(paymentTypeStr)) {
				paymentType = PaymentType.FREE;
			} else {
				paymentType = PaymentType.NONE;
			}
			final String creditType = json.optString("ShoppaymentCreditType", "");
			if ("braintree".equals(creditType)) {
				paymentCreditType = PaymentCreditType.BRAINTREE;
			} else if ("creditguard".equals(creditType)) {
				paymentCreditType = PaymentCreditType.CREDIT_GUARD;
			} else {
				paymentCreditType = PaymentCreditType.NONE;
			}

			// Boolean.parseBoolean is true only for "true" in any letter case. A missing key gives
			// an empty string and therefore false.
			quickAlbumEnable = Boolean.parseBoolean(json.optString("addQuickAlbumButton"));
			// optInt returns 0 for a missing key, so parsing continues with the proofing flags
			// and all the texts.
			quickAlbumButtonMin = json.optInt("QuickAlbumButtonMin");
			quickAlbumButtonMax = json.optInt("QuickAlbumButtonMax");
			numberOfImagesQuickAlbum = json.optInt("numberOfImagesQuickAlbum");

			final JSONArray purchasedAlbumArray = json.optJSONArray("buyalbumjson");
			if (purchasedAlbumArray != null) {
				for (int i = 0; i < purchasedAlbumArray.length(); i++) {
					final JSONObject albumObj = (JSONObject) purchasedAlbumArray.get(i);
					final String files = albumObj.optString("pics");
					// "pics" is a comma-separated list. For example, "a.jpg, ,b.jpg" yields
					// "a.jpg" and "b.jpg", because each part is trimmed and empty parts are
					// skipped. A missing "pics" gives an empty string, which adds nothing.
					final String[] fileArray = files.split(",");
					for (int j = 0; j < fileArray.length; j++) {
						String fileName = fileArray[j].trim();
						if (!TextUtils.isEmpty(fileName)) {
							// When baseUrl contains "gallery", every occurrence of that word is
							// removed from the name. For example, "/gallery/a.jpg" becomes
							// "//a.jpg", and it is stored as that bare name, not as a URL.
							if (this.baseUrl.contains("gallery")) {
								fileName = fileName.replace("gallery", "").replace("/gallery", "");
							}
							filesInQuickAlbum.add(fileName);
						}
					}
				}
			}

			final JSONArray jsonArray = json.optJSONArray("moodboards");
			if (jsonArray != null) {
				final int size = jsonArray.length();
				for (int i = 0; i < size; i++) {
					final JSONObject jsonObj = jsonArray.optJSONObject(i);
					moodboardInfos.add(new MoodboardInfo(jsonObj));
				}
			}

			// Favourite Images
			numberOfFavorites = json.optInt("numberOfFavorites");
			favoriteToSelect = json.optInt("favoriteToSelect");

			final JSONArray favouriteImagesJsonArray = json.optJSONArray("favouriteImages");
			if (favouriteImagesJsonArray != null) {
				for (int i = 0; i < favouriteImagesJsonArray.length(); i++) {
					String fileName = favouriteImagesJsonArray.optString(i);
					// The same removal as for quick album names. For example, "/gallery/a.jpg"
					// becomes "//a.jpg" before Utils.fileNameToUrl builds the full URL.
					if (this.baseUrl.contains("gallery")) {
						fileName = fileName.replace("gallery", "").replace("/gallery", "");
					}
					final String encodedUrl = Utils.fileNameToUrl(this.baseUrl, null, fileName);

					// A favourite is kept only if its rebuilt URL, after collapsing a doubled
					// "/gallery/gallery", hashes to a key built in the images loop. Any other
					// string is silently skipped.
					final Pair<Integer, Integer> p = this.photoMap.get(encodedUrl.replace("/gallery/gallery", "/gallery").hashCode());
					if (p != null) {
						this.favouriteImages.add(p);
					}
				}
			}

			// Features for Proofing
			showMoodboard = json.optBoolean("showMoodboard");
			// Replaces the set created by this(), so the set starts empty after every JSON parse.
			scrollableImagePreviewSet = new HashSet<String>();
			remindImageCount = json.optInt("remindImageCount");

			showShop = json.optBoolean("showShop");
			disableShare = json.optBoolean("disableShare");
			pullToRefresh = json.optInt("pullToRefresh");
			allowUserUpload = json.optInt("allowUserUpload");

			uploadBucket = json.optString("uploadBucket");
			uploadKeyPrefix = json.optString("uploadKeyPrefix");
			AWSAccessKeyId = json.optString("AWSAccessKeyId");
			AWSSecretKey = json.optString("AWSSecretKey");
			cognitoPool = json.optString("cognitoPool");
			cognitoRegion = json.optString("cognitoRegion");

			txtEditNameOnCover = json.optString("txtEditNameOnCover");
			txtEditDateOnCover = json.optString("txtEditDateOnCover");
			txtEditTextForAlbumCover = json.optString("txtEditTextForAlbumCover");
			dateOnCover = json.optString("dateOnCover");
			albumCoverTitle = json.optString("albumCoverTitle");
			txtFinishSelectionSuccess = json.optString("txtFinishSelectionSuccess");
			txtEmailNotValid = json.optString("txtEmailNotValid");
			txtOnlyJPGFilesSupported = json.optString("txtOnlyJPGFilesSupported");
			hideCameraButton = json.optInt("hideCameraButton");
			txtStartUploading = json.optString("txtStartUploading");
			txtSorryError = json.optString("txtSorryError");
			txtSorryErrorDescription = json.optString("txtSorryErrorDescription");
			txtCongratulation = json.optString("txtCongratulation");
			txtImagesUploaded = json.optString("txtImagesUploaded");
			txtBackToImageFeed = json.optString("txtBackToImageFeed");

			projectType = json.optInt("projectType");

			// For example, with a baseUrl containing "gallery", "/gallery/p.jpg" becomes "//p.jpg"
			// and then "/gallery//p.jpg". With any baseUrl, an empty value becomes "/gallery"
			// before Utils.fileNameToUrl joins it to baseUrl.
			previewImage = json.optString("previewImage", "");
			if (this.baseUrl.contains("gallery")) {
				previewImage = previewImage.replace("gallery", "").replace("/gallery", "");
			}
			if (!previewImage.contains("gallery")) {
				previewImage = "/gallery" + previewImage;
			}
			previewImage = Utils.fileNameToUrl(baseUrl, null, previewImage);

			txtPleaseEnterYourFirstName = json.optString("txtPleaseEnterYourFirstName", "");
			txtShippingAddress = json.optString("txtShippingAddress", "");
			txtCourier = json.optString("txtCourier", "");
			txtTotal = json.optString("txtTotal", "");
			txtDeliveryCharges = json.optString("txtDeliveryCharges", "");
			txtYouPay = json.optString("txtYouPay", "");
			txtVertical = json.optString("txtVertical", "");
			txtHorizontal = json.optString("txtHorizontal", "");
			txtExitGallery = json.optString("txtExitGallery", "");
			txtYes = json.optString("txtYes", "");
			txtNo = json.optString("txtNo", "");

			braintreeToken = json.optString("braintreeToken", "");

			txtWelcomeToYourGallery = json.optString("txtWelcomeToYourGallery", "");
			txtWelcomeDesc = json.optString("txtWelcomeDesc", "");
			txtWelcomeSelectPhotosFor = json.optString("txtWelcomeSelectPhotosFor", "");
			txtWelcomeHaveAGood = json.optString("txtWelcomeHaveAGood", "");
			txtWelcomePerson = json.optString("txtWelcomePerson", "");

			nextAlbumKeyProof = json.optInt("nextAlbumKeyProof");
			// Logs the parsed id that ProofingProduct later searches for among the products.
			Log.d("nextAlbumKeyProof1", String.valueOf(nextAlbumKeyProof));

			txtYouHaveFinishedSelectionForProduct = json.optString("txtYouHaveFinishedSelectionForProduct");
			txtPleaseNotNow = json.optString("txtPleaseNotNow");
			txtConfirm = json.optString("txtConfirm");
			txtPhotoSelected = json.optString("txtPhotoSelected");
			txtSelectThePhoto = json.optString("txtSelectThePhoto");
			txtIWantToChangeSomething = json.optString("txtIWantToChangeSomething");
			txtStartingNewSelection = json.optString("txtStartingNewSelection");
			txtYouHaveToSelectYYPhotosFortTheProduct = json.optString("txtYouHaveToSelectYYPhotosFortTheProduct");
			txtDone = json.optString("txtDone");
			txtYourSelectedPhotos = json.optString("txtYourSelectedPhotos");
			txtYourSelectedPhotosDesc = json.optString("txtYourSelectedPhotosDesc");
			txtContinue = json.optString("txtContinue");

			txtGoToGallery = json.optString("txtGoToGallery");

			txtEnjoyTheShow = json.optString("txtEnjoyTheShow");
			txtEnjoyTheShowDec = json.optString("txtEnjoyTheShowDec");

			txtYouReachedTheMaxNumberSelected = json.optString("txtYouReachedTheMaxNumberSelected");
			txtSorry = json.optString("txtSorry");
			txtForchangingYourPreferredPhoto = json.optString("txtForchangingYourPreferredPhoto");
			txtAllPhotos = json.optString("txtAllPhotos");
			topGalleryPhoto = json.optString("topGalleryPhoto", "");

			circleGalleryMenuPhoto = json.optString("circleGalleryMenuPhoto", "");

			eventTypeName = json.optString("eventTypeName", "");
			txtSelected = json.optString("txtSelected");
			txtUnselected = json.optString("txtUnselected");
			txtSelectedupper = json.optString("txtSelectedupper", "");
			txtUnselectedupper = json.optString("txtUnselectedupper", "");
			txtYouChoosePhotoFor = json.optString("txtYouChoosePhotoFor", "");
			txtYourSelection = json.optString("txtYourSelection", "");

			txtFailedDownload = json.optString("txtFailedDownload", "");
			txtOpenFolder = json.optString("txtOpenFolder", "");
			txtImageDownloadedTo = json.optString("txtImageDownloadedTo", "");

			txtXXoutofYY = json.optString("txtXXoutofYY", "");
			txtSelectedXOfY = json.optString("txtSelectedXOfY", "");
			hideFinishSelectionMenu = json.optString("hideFinishSelectionMenu", "");
			txtWhichProductSelectionDoYouWantToChange = json.optString("txtWhichProductSelectionDoYouWantToChange");
			txtStart = json.optString("txtStart");
			txtGotIT = json.optString("txtGotIT");

			disableShareOnProofing = json.optBoolean("disableShareOnProofing");


			disableShowStoreProofing = json.optBoolean("disableShowStoreProofing");
			txtName = json.optString("txtName", "");
			txtShareImages = json.optString("txtShareImages", "");
			txtCancel = json.optString("txtCancel", "");
			currencyCode = json.optString("currencyCode", "");
			txtCheckout = json.optString("txtCheckout", "");
			txtOneShipping = json.optString("txtOneShipping", "");
			txtTwoDelivery = json.optString("txtTwoDelivery", "");
			txtThreeShipping = json.optString("txtThreeShipping", "");
			txtPhoneNumberIsNeedOnly = json.optString("txtPhoneNumberIsNeedOnly", "");
			txtProccedToDelivery = json.optString("txtProccedToDelivery", "");
			txtChooseYourPreferred = json.optString("txtChooseYourPreferred", "");
			txtExpectedDate = json.optString("txtExpectedDate", "");
			txtProceedToOrderReview = json.optString("txtProceedToOrderReview", "");
			hidePostal = json.optBoolean("hidePostal", false);
			txtOrderReview = json.optString("txtOrderReview", "");
			txtShippingAndBilling = json.optString("txtShippingAndBilling", "");
			txtEditTitle = json.optString("txtEditTitle", "");
			txtSummary = json.optString("txtSummary", "");
			txtSubTotal = json.optString("txtSubTotal", "");
			txtItems = json.optString("txtItems", "");
			txtDelivery = json.optString("txtDelivery", "");
			txtPlaceOrderWithCreditCard = json.optString("txtPlaceOrderWithCreditCard", "");
			txtNoProducts = json.optString("txtNoProducts", "");
			txtFree = json.optString("txtFree", "");
			txtBrainTreeCredit = json.optString("txtBrainTreeCredit", "");
			showGridListIconsOnProofing = json.optBoolean("showGridListIconsOnProofing", false);
			clientPhone = json.optString("clientPhone", "");
			sapakName = json.optString("sapakName", "");
			showStartSelection = json.optBoolean("showStartSelection", false);
			allowDownloadImage = json.optBoolean("allowDownloadImage", false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


	/**
	 * True only while hasFinishedSelection is false and the welcome screen flag has not been set.
	 * It is false whenever doneGallery is 1, and also for any doneGallery value other than 0 or 2.
	 */
	public boolean shouldShowWelcomeProofingScreen() {
		return !this.hasFinishedSelection() && !this.alreadyShownWelcomeProofingScreen;
	}

	/**
	 * Needs an exact dir match. It returns false at the first matching entry whose IsShare is
	 * exactly "No", and true otherwise, including when the disallow list is empty.
	 */
	public boolean isHideFolderItem(String folderName) {
		for (int i = 0; i < this.jsonfolderShareDisallow.size(); i++) {
			FolderShareInfo folderShareInfo = this.jsonfolderShareDisallow.get(i);
			if (folderShareInfo.dir.equals(folderName)) {
				if (folderShareInfo.IsShare.equals("No")) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Unlike isHideFolderItem, this uses substring containment. A dir of "A" therefore also
	 * matches a path containing "AB", and any such match with IsShare "No" returns false.
	 */
	public boolean isShowImage(String path) {
		for (int i = 0; i < this.jsonfolderShareDisallow.size(); i++) {
			FolderShareInfo folderShareInfo = this.jsonfolderShareDisallow.get(i);
			if (path.contains(folderShareInfo.dir)) {
				if (folderShareInfo.IsShare.equals("No")) {
					return false;
				}
			}
		}
		return true;
	}

	public boolean isLogined() {
		return id > 0;
	}

	/**
	 * True only for doneGallery 2; every other value, including unknown ones, returns false.
	 */
	public boolean isLimited() {
		if (doneGallery == 0) {
			// open album
			return false;
		} else if (doneGallery == 1) {
			return false;
		} else if (doneGallery == 2) {
			// proofing
			return true;
		}
		return false;
	}

	/**
	 * Only 0 and 2 return false. A value of 1, or any value outside 0 to 2, counts as finished.
	 */
	public boolean hasFinishedSelection() {
		if (doneGallery == 0) {
			// open album
			return false;
		} else if (doneGallery == 1) {
			return true;
		} else if (doneGallery == 2) {
			// proofing
			return false;
		}
		return true;
	}

	/**
	 * For doneGallery 0 or 2, this and isFeatureNormalSelectionEnable are opposites on
	 * showMoodboard. For doneGallery 1 both are false.
	 */
	public boolean isFeatureMoodBoardEnable() {
		return (doneGallery == 0 || doneGallery == 2) && showMoodboard;
	}

	public boolean isFeatureNormalSelectionEnable() {
		return (doneGallery == 0 || doneGallery == 2) && !showMoodboard;
	}

	/**
	 * A quick album needs both a finished selection (doneGallery exactly 1) and the
	 * "addQuickAlbumButton" flag.
	 */
	public boolean isFeatureQuickAlbumEnable() {
		return doneGallery == 1 && quickAlbumEnable;
	}

	/**
	 * Compares the shared WZApplication.userInfo, not this instance. A favoriteToSelect of 0, the
	 * default when the key is missing, makes it always true.
	 */
	public boolean isAbleToCreateDesignAlbum() {
		return WZApplication.userInfo.favouriteImages.size() >= WZApplication.userInfo.favoriteToSelect;
	}

	/**
	 * Requires both a selection mode of 0 or 2 and a projectType of 0 or 2. A guest project
	 * (projectType 1) is never proofing.
	 */
	public boolean isProofing() {
		return (doneGallery == 0 || doneGallery == 2) && (projectType == 0 || projectType == 2);
	}

	/**
	 * Counts this instance's preview set but takes the minimum from the shared instance. With the
	 * minimum at 0, an empty set already passes.
	 */
	public boolean isAbleToFinishSelectionForQuickAlbum() {
		return this.scrollableImagePreviewSet.size() >= WZApplication.userInfo.quickAlbumButtonMin;
	}

	/**
	 * Uses the shared instance's products. It is false as soon as one product has no images or
	 * fewer than its limit, and true when the list is empty.
	 */
	public boolean isAbleToGoToDesignAlbumScreen() {
		boolean result = true;
		for (final ProductInfo productInfo : WZApplication.userInfo.products) {
			final int n = productInfo.images.size();
			if (n == 0 || n < productInfo.limit) {
				result = false;
				break;
			}
		}
		return result;
	}

	/**
	 * Requires each product's image count to equal its limit exactly, so a product over its limit
	 * fails. An empty product list gives true.
	 */
	public boolean isAllProductsReachLimit() {
		boolean result = true;
		for (final ProductInfo productInfo : WZApplication.userInfo.products) {
			final int n = productInfo.images.size();
			if (n != productInfo.limit) {
				result = false;
				break;
			}
		}
		return result;
	}

	/**
	 * Only exact equality counts. For example, limit 5 with 6 images does not trigger it, and an
	 * empty list returns false.
	 */
	public boolean isAnyProductReachLimit() {
		for (final ProductInfo productInfo : WZApplication.userInfo.products) {
			final int n = productInfo.images.size();
			if (n == productInfo.limit) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Asks for a reminder when the number of images past a product's limit, m, is a nonzero
	 * multiple of remindImageCount. For example, with limit 10 and remindImageCount 5, 15 or 20
	 * images trigger it, while 10 images (m equal to 0) do not. A remindImageCount of 0 never
	 * triggers it.
	 */
	public boolean shouldShowDlgGoToMoodBoard() {
		// Checked only once every product has at least one image and is at or above its limit. The
		// loop then returns at the first product whose overshoot qualifies.
		if (this.isAbleToGoToDesignAlbumScreen()) {
			for (final ProductInfo productInfo : WZApplication.userInfo.products) {
				final int n = productInfo.images.size();
				final int m = n - productInfo.limit;
				if (n != 0 && m != 0 && this.remindImageCount != 0 && m % this.remindImageCount == 0) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * For doneGallery 2, each product must hold exactly its limit: the pair of comparisons is an
	 * equality test, so 10 images with limit 10 passes and 11 fails. For 0, each product needs at
	 * least its limit. Any other mode returns false, while an empty product list returns true in
	 * modes 0 and 2.
	 */
	public boolean isAbleToFinishSelection() {
		boolean result = false;
		if (doneGallery == 2) {
			// proofing
			result = true;
			for (final ProductInfo productInfo : WZApplication.userInfo.products) {
				final int n = productInfo.images.size();
				result = n >= productInfo.limit && n <= productInfo.limit;
				if (!result) {
					break;
				}
			}
		} else if (doneGallery == 0) {
			result = true;
			for (final ProductInfo productInfo : WZApplication.userInfo.products) {
				final int n = productInfo.images.size();
				if (n < productInfo.limit) {
					result  = false;
				}
			}
		}
		return result;
	}

	/**
	 * Maps true to 1 and false to 0 only, so this setter can never put the account into proofing
	 * mode 2.
	 */
	public void setDoneGallery(final boolean finish) {
		doneGallery = finish ? 1 : 0;
	}

	/**
	 * This method and showOldSelectionUI split on showStartSelection whenever doneGallery is not
	 * 1. When it is 1, both return false.
	 */
	public boolean showProofingSelectionUI() {
		return this.showStartSelection && this.doneGallery != 1;
	}

	public boolean showOldSelectionUI() {
		return !this.showStartSelection && this.doneGallery != 1;
	}

	//facebook key
	public String facebookAlbumKey = "";

	/**
	 * Returns the value read from "facebookAlbumKey" in the JSON constructor, or the empty
	 * initializer if parsing failed before that key.
	 */
	public String getfacebookAlbumKey() {
		return facebookAlbumKey;
	}

	public void setfacebookAlbumKey(String key) {
		facebookAlbumKey = key;
	}

	/**
	 * Drops the last two characters of cognitoPool, so "abcdef12" gives "abcdef". This needs
	 * cognitoPool to be non-null and at least two characters long. An empty value from optString
	 * makes substring throw, and a null left by an early parse failure throws on length().
	 */
	public String getCognitoPoolid(){
		String CognitoRegionStr;
		CognitoRegionStr=this.cognitoPool;
		String PoolregionStr =CognitoRegionStr.substring(0, CognitoRegionStr.length()-2);
		return PoolregionStr;


	}

	/**
	 * True only for projectType 1, the value that isProofing excludes.
	 */
	public boolean isGuest() {
		return projectType == 1;
	}

	/**
	 * Looks up the product whose id equals nextAlbumKeyProof, which is 0 when the key was missing.
	 */
	public ProductInfo ProofingProduct() {
		return getNextProofingProduct(nextAlbumKeyProof);
	}

	/**
	 * Scans the whole list, so with duplicate ids the last match wins. With no match the index
	 * stays 0 and the first product is returned. An empty list makes get(0) throw, which is caught
	 * and turned into null.
	 */
	public ProductInfo getNextProofingProduct(int idProduct) {
		int matchingProductId = 0;
		for (int i = 0; i < products.size(); i++) {
			if (products.get(i).id == idProduct) {
				Log.d("SetBottomData-ID", "getNextProofingProduct: " + products.get(i).id);
				Log.d("SetBottomData-ID??", "getNextProofingProduct: " + idProduct);
				Log.d("Check Id:", String.valueOf(i));
				matchingProductId = i;
			}
		}

		try {
			return products.get(matchingProductId);
		} catch (IndexOutOfBoundsException indexOutOfBoundsException) {
			return null;
		}
	}

}
