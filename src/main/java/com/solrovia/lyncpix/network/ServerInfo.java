/*
 * Holds the app's server endpoints as string constants, most of them built by joining a shared
 * base onto a path. Each field in an interface is implicitly public, static and final, and these
 * are compile-time constants, so callers get copies of the values when they are compiled.
 * Templates with %s or %d placeholders are meant to be filled by String.format, with arguments in
 * the order the placeholders appear. A few constants end in "=" and expect a value appended by
 * concatenation instead. The last three fields are plain tokens rather than URLs.
 */
package com.solrovia.lyncpix.network;

public interface ServerInfo {

    String SERVER_BASE = "https://photostore.example/";
    String SERVER_API = SERVER_BASE + "/api/";
    /**
     * Endpoints built from this base choose the operation through the "request" query value rather
     * than through the path.
     */
    String SERVER_METRONIC6_API = SERVER_BASE + "metronic6/api/";

    /**
     * The single %d needs an integer argument, such as a long cart id; passing a String throws
     * IllegalFormatConversionException.
     */
    String SHOPPING_CART_PREVIEW_URL    = SERVER_API + "store/crop_prev.php?shoppingCartID=%d";
    String APP_SHARE_URL                = "https://play.google.com/store/apps/details?id=com.solrovia.lyncpix";


    /**
     * These two values are bare file names with no base prefix, so any code that uses them must
     * add the host or match them against other URLs itself.
     */
    String PAYMENT_CANCEL_URL = "payment-cancel.php";
    String PAYMENT_SUCCESS_URL = "success.php";

    /**
     * Takes six %s values in a fixed order: uguid, paymentType, key, status, date, http_token.
     * Swapping two arguments still formats without error but sends wrong query values.
     */
    String PAYMENT_SUCCESS_URL_v2 = SERVER_API + "store/payment-success.php?uguid=%s&paymentType=%s&key=%s&status=%s&date=%s&http_token=%s";

    /**
     * The two %s values are split by fixed literal text inside the single uguid query value, so
     * the second argument ends up in that same value rather than in a separate parameter.
     */
    String GET_PAYMENT_URL_FREE_TYPE = SERVER_API + "store/payment-success.php?paymentType=free&uguid=%s$$$none$$$none$$$%s";

    String BRAINTREE_TRANSFER = SERVER_API + "braintree/trans.php?token=%s&amount=%s&uguid=%s&paymentType=braintree&http_token=%s&format=json";

    /**
     * Ends with "sapakID=", so the caller appends the id by concatenation; String.format is not
     * needed here.
     */
    String NOTIFICATIONS = SERVER_API + "notify.php?sapakID=";

    /**
     * Has no placeholders and no query string, so any parameters must be supplied by the caller in
     * some other way.
     */
    String GET_IMAGES = SERVER_API + "getImages7.php";
    String GET_ALBUMS_STYLE = SERVER_API + "getAlbumStyle.php?g=";
    String FACEBOOK_SHARE_API = SERVER_API + "api-for-facebook-php/api.php";


    String LOGIN_USER = SERVER_API + "user.php?android=true&username=%s&sapakID=%d&language=%s";

    String COMPLETE_PRODUCT  = SERVER_API + "done.php";

    String DONE_PROOFING = SERVER_API + "galHandlerAlbumFinish.php?uguid=%s&albumkey=%s&finishSelection=1";
    String REGISTER_PUSH_TOKEN = SERVER_API + "addUserNotify.php";
    String UPDATE_CURRENT_THEME = SERVER_API + "updateCurrentTheme.php";

    String ADD_REMOVE_PRODUCT = SERVER_API + "galHandlerAlbum.php";
    String ADD_REMOVE_PRODUCT_DYNAMIC = SERVER_API + "galHandlerAlbumDynamic.php";


    String GET_PRODUCT_GROUPS = SERVER_API + "store/index.php?clientguid=%s&method=getProductGroupsByGuidAndroid&format=json";
    String GET_PRODUCT_CATEGORIES_BY_GROUP = SERVER_API + "store/index.php?groupID=%d&clientguid=%s&method=getProductCategoriesByGuidAndroidByGroup&format=json";

    /**
     * allProducts is %s, so a boolean argument is written as its text form, such as "true".
     */
    String GET_PRODUCT_CATEGORY  = SERVER_API + "store/index.php?clientguid=%s&method=getProductCategoriesByGuidAndroid&format=json&allProducts=%s";              // Get product category
    String GET_PRODUCT_BY_CATEGORY  = SERVER_API + "store/index.php?categoryID=%d&method=getProductsAndroid&format=json&uguid=%s&allProducts=%s";                     // Get products by category
    String GET_CAROSEL_PRODUCT_BY_CATEGORY = SERVER_API + "store/index.php?method=getProductsAndroid&format=json&uguid=%s&allProducts=%s";           // Get carosal product

    /**
     * GUID is joined in when this constant is built, leaving only the %d product id for the caller
     * to fill.
     */
    String GET_PRODUCT_PROPERTIES = SERVER_API + "store/index.php?format=json&id=%d&method=getProduct&sapakguid=" + ServerInfo.GUID;                            // Get product properties
    /**
     * Fill in order: countryID as an integer, then uguid, then http_token.
     */
    String GET_SHIP_METHOD_API = SERVER_API + "store/index.php?countryID=%d&format=json&method=getShipmentPricingByCountryAndroid&uguid=%s&http_token=%s";                             // Get ShipMethod
    String GET_SHIPMENT_PRICE_AND_TOTAL = SERVER_API + "store/index.php?shipmentPricingID=%d&uguid=%s&method=getShipmentPricingAndTotalByUguidAndroid&format=json&http_token=%s";    // Get Shipment Price and Total
    String GET_COUNTIRES = SERVER_API + "store/index.php?format=json&method=getCountriesWithShippingMethodAndroid&uguid=%s&http_token=%s";// Get Countries

    String GET_STATES = SERVER_API + "store/index.php?format=json&method=getStates&countryID=%d";// Get States

    String SAVE_SHIP_ADDRESS = SERVER_API + "store/index.php?format=json&method=saveShippingAddress&http_token=%s";// Save Ship Addr

    String GET_PRIVACY_POLICY = SERVER_API + "store/index.php?format=json&method=getPrivacyPolicy&sapakguid=%s&language=%s";// Get privacy policy
    /**
     * The %d image count comes before the %s client guid, and String.format applies arguments in
     * that order.
     */
    String GET_PRODUCT_CATEGORIES_QUICK_ALBUM = SERVER_API + "store/index.php?method=getProductCategoriesQuickAlbom&imagesSelected=%d&clientguid=%s&format=json"; // Get quick albums
    String GET_CLIENTS_PRODUCTS_WITH_FILTER = SERVER_API + "store/index.php?method=getClientsProductsWithFilter&imagesSelected=%d&categoryID=%d&clientguid=%s&format=json";


    /** CARTS API **/
    String SAVE_PRODUCT_IN_CART             = SERVER_API + "store/index.php?uguid=%s&method=saveProductInCart&format=json&http_token=%s";// save product in cart
    String SAVE_PRODUCT_AND_PIC_IN_CART     = SERVER_API + "store/index.php?uguid=%s&method=saveProductAndPicInCart&format=json&http_token=%s";// save product and pic for individual in cart
    String DELETE_PRODUCT_FROM_CART         = SERVER_API + "store/index.php?format=json&method=deleteProductFromCart&http_token=%s";// deleteProductFromCart

    String GET_CHAIN_PAYMENT_INFO           = SERVER_API + "store/index.php?format=json&method=getPaymentSplit&uguid=%s&http_token=%s";
    String GET_COUNT_CART                   = SERVER_API + "store/index.php?method=getCountCart&format=json&uguid=%s&http_token=%s";// getCountCart
    /**
     * Ends with "reference_client_guid=", so the caller appends the guid directly.
     */
    String GET_WHATSAPP_SHARELINK_MESS      = SERVER_API + "store/index.php?format=json&method=setDynamoLinkMess&reference_client_guid=";
    String GET_WHATSAPP_SHARELINK           = SERVER_API + "store/index.php?format=json&method=setDynamoLink";


    String GET_FAVORITE_PRODUCTS            = SERVER_API + "store/index.php?format=json&method=getFavoriteList&uguid=%s";                                               // Get Favorite Producs
    String ADD_PRODUCT_TO_FAVOURITE         = SERVER_API + "store/index.php?format=json&method=addImageToFavourites&uguid=%s";
    String REMOVE_PRODUCT_FROM_FAVOURITE    = SERVER_API + "store/index.php?format=json&method=removeImageFromFavourites&uguid=%s";

    String QUICK_ALBUM_SLIDESHOW                = SERVER_API + "store/index.php?format=json&method=getbuyAlbumJsonBuGuid&uguid=%s";
    /**
     * These two web pages use a fixed host that is not built from SERVER_BASE, so changing
     * SERVER_BASE does not move them.
     */
    String QUICK_ALBUM_WEB_VIEW_SLIDE_SHOW      = "https://admin.photostore.example/albums/quick-album/?uguid=%s";
    String CART_PREVIEW_WEB_VIEW_SLIDE_SHOW     = "https://admin.photostore.example/albums/shopping-cart-item/?uguid=%s&id=%s";



    String GET_LAST_SHIP_ADDRESS        = SERVER_API + "store/index.php?format=json&method=getLastShippingAddress&uguid=%s&http_token=%s";// Get Last Ship Addr
    String GET_CARTS_API                = SERVER_API + "store/index.php?uguid=%s&method=getCart&format=json&http_token=%s";// getCartsAPi

    String UPDATE_CART_NUM_ITEMS        = SERVER_API + "store/index.php?format=json&method=updateCartNumItems&id=%d";

    String UPDATE_DATE_COVER            = SERVER_API + "store/index.php?format=json&method=updateDateCover&uguid=%s";// updateDateCover


    String GET_PAYMENT_IFRAME           = SERVER_API + "store/index.php?method=getPaymentIframe&format=json&http_token=%s";// getPaymentIframe
    String SAVE_ORDER_API               = SERVER_API + "store/index.php?format=json&method=saveOrder";
    /**
     * shippingPriceId uses %s, so a numeric id is accepted and formatted through its string form.
     */
    String ESTIMATE_SHIPMENT_DATE       = SERVER_API + "store/index.php?method=estimateShipmentDate&format=json&shippingPriceId=%s&sessionToken=%s";




    String UPDATE_IMAGE         = SERVER_METRONIC6_API + "server/api.php?request=UpdateImage";
    String BULK_ADD_GUEST       = SERVER_METRONIC6_API + "server/api.php?request=BulkAddVisitors";
    String SMS_SEND_BULK        = SERVER_METRONIC6_API + "server/api.php?request=sendBulkSMS";
    /**
     * The guid text is written out literally here and in the next constant rather than taken from
     * GUID, so a change to GUID does not reach these URLs.
     */
    String GET_PHOTOGRAPHER     = SERVER_API + "photographerApp.php?android=true&g=SAPAK_GUID_PLACEHOLDER&language=%s";
    String GET_FACEBOOKIMAGES   = SERVER_API + "facebookDet.php?g=SAPAK_GUID_PLACEHOLDER";

    String PUT_IMAGE            =  SERVER_API + "share/putImage.php";
    String UPDATE_EVENT         = SERVER_METRONIC6_API + "server/api.php?request=UpdateEvent";
    String ADD_GUEST            = SERVER_METRONIC6_API + "server/api.php?request=add_visitor";
    String SAVE_GUEST           = SERVER_METRONIC6_API + "server/api.php?request=update_single_visitors";
    String GET_VISTORS_BY_STATUS= SERVER_METRONIC6_API + "server/api.php?request=ListVisitorsByStatus";

    /**
     * user_id is %d and needs an integer argument.
     */
    String GET_STATISTICS       = SERVER_METRONIC6_API + "server/api.php?request=statistics_visitors&user_id=%d";
    String PUT_IMAGEWHATSUP     =  SERVER_API + "share/putImageWhatsup.php";


    /**
     * Takes two integers in order: user_id first, then del_id.
     */
    String DELETE_GUEST   = SERVER_METRONIC6_API + "server/api.php?request=delete_visitor&user_id=%d&del_id=%d";



    /**
     * DATA_TAG is a key name, GUID is the value joined into GET_PRODUCT_PROPERTIES, and
     * PHONE_ANDROID is a label for the platform.
     */
    String DATA_TAG  = "data";
    String GUID = "SAPAK_GUID_PLACEHOLDER";
    String PHONE_ANDROID = "android";
}
