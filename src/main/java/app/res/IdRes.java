/*
 * Holds identifiers as public static ints, listed in strictly ascending order under the shared
 * upper half 0x7f09. Their names point to buttons, lists, screens and transitions between screens.
 * The class has no behavior: other code reads a field by name and passes the int on. The fields
 * are not final, so each read fetches the current value at run time, the values cannot appear as
 * switch case labels, and any assignment changes them for every later reader.
 */
package app.res;

public abstract class IdRes {
  /**
   * The eleven action_ fields span 0x7f090096 to 0x7f0900b2 but skip 0x7f090099 to 0x7f09009e and
   * 0x7f0900a5 to 0x7f0900b0, so they are not one run.
   */
  public static int action_barcodeResultFragment_to_decoratorFragment = 0x7f090096;

  public static int action_barcodeResultFragment_to_homeFragment = 0x7f090097;

  public static int action_cameraFragment_to_barcodeResultFragment = 0x7f090098;

  public static int action_generatorFragment_to_barcodeResultFragment = 0x7f09009f;

  public static int action_historyFragment_to_historyResultFragment = 0x7f0900a0;

  public static int action_historyResultFragment_to_decoratorFragment = 0x7f0900a1;

  /**
   * This name joins two other field names, yet its value is unrelated to theirs: it is 0x7f0900a2,
   * while homeFragment is 0x7f090241 and generatorFragment is 0x7f090224, so no action can be
   * derived from its endpoints.
   */
  public static int action_homeFragment_to_generatorFragment = 0x7f0900a2;

  public static int action_homeFragment_to_historyFragment = 0x7f0900a3;

  public static int action_homeFragment_to_scannerFragment = 0x7f0900a4;

  public static int action_scannerFragment_to_barcodeResultFragment = 0x7f0900b1;

  public static int action_scannerFragment_to_cameraFragment = 0x7f0900b2;

  /**
   * The fields ending in Fragment do not share a value block; they spread from this one at
   * 0x7f09010c up to settingsFragment at 0x7f090466.
   */
  public static int barcodeResultFragment = 0x7f09010c;

  public static int bgInput = 0x7f090114;

  public static int bottomButtons = 0x7f09011a;

  /**
   * The btn fields run from btnAdSettings at 0x7f090126 to btnTutorial at 0x7f090160 with holes,
   * for example 0x7f09012a between btnCamera and btnCancel.
   */
  public static int btnAdSettings = 0x7f090126;

  public static int btnAllow = 0x7f090127;

  public static int btnBack = 0x7f090128;

  public static int btnCamera = 0x7f090129;

  public static int btnCancel = 0x7f09012b;

  public static int btnClose = 0x7f09012e;

  public static int btnCompleted = 0x7f09012f;

  public static int btnContinue = 0x7f090130;

  public static int btnCreate = 0x7f090131;

  public static int btnDecorate = 0x7f090134;

  public static int btnDelete = 0x7f090135;

  public static int btnDiscard = 0x7f090136;

  public static int btnDownload = 0x7f090138;

  public static int btnFlash = 0x7f09013b;

  public static int btnFlipCam = 0x7f09013c;

  public static int btnGallery = 0x7f09013d;

  public static int btnGenerator = 0x7f09013e;

  public static int btnHalalHaram = 0x7f090140;

  public static int btnHistory = 0x7f090142;

  public static int btnHome = 0x7f090143;

  public static int btnLicences = 0x7f090146;

  public static int btnLogoEdit = 0x7f090147;

  public static int btnManagePremium = 0x7f090148;

  public static int btnMoreApps = 0x7f09014a;

  public static int btnPlayStore = 0x7f09014d;

  public static int btnPremium = 0x7f09014e;

  public static int btnQrEdit = 0x7f09014f;

  public static int btnQrScan = 0x7f090150;

  public static int btnRate = 0x7f090151;

  public static int btnRealFake = 0x7f090153;

  public static int btnRestore = 0x7f090154;

  public static int btnSave = 0x7f090157;

  public static int btnScanAgain = 0x7f090159;

  public static int btnScanBarcode = 0x7f09015a;

  public static int btnScanner = 0x7f09015b;

  public static int btnSettings = 0x7f09015d;

  public static int btnShare = 0x7f09015e;

  public static int btnTextEdit = 0x7f09015f;

  public static int btnTutorial = 0x7f090160;

  public static int camView = 0x7f09016f;

  public static int cameraFragment = 0x7f090170;

  public static int ccp = 0x7f090177;

  public static int colorLay = 0x7f090194;

  public static int colorTitle = 0x7f090195;

  public static int decoratorFragment = 0x7f0901bb;

  public static int desc = 0x7f0901bf;

  public static int dialogText = 0x7f0901c9;

  public static int dialogTitle = 0x7f0901ca;

  public static int divider = 0x7f0901d4;

  public static int editorLay = 0x7f0901ec;

  public static int editorTools = 0x7f0901ed;

  public static int edtText = 0x7f0901f0;

  public static int errorLay = 0x7f0901fa;

  public static int expand_tv = 0x7f090200;

  public static int fontTitle = 0x7f09021c;

  public static int generatorFragment = 0x7f090224;

  public static int guide1 = 0x7f090231;

  public static int historyFragment = 0x7f09023d;

  public static int historyResultFragment = 0x7f09023e;

  public static int homeFragment = 0x7f090241;

  public static int icon = 0x7f090244;

  /**
   * imageView2 to imageView4 are consecutive, 0x7f09024d to 0x7f09024f.
   */
  public static int imageView2 = 0x7f09024d;

  public static int imageView3 = 0x7f09024e;

  public static int imageView4 = 0x7f09024f;

  public static int imgBarcode = 0x7f090264;

  public static int imgPreview = 0x7f090266;

  public static int inputLay = 0x7f09026e;

  public static int layResult = 0x7f090284;

  public static int linearLayoutCompat = 0x7f0902a3;

  public static int locationTitle = 0x7f0902ae;

  public static int logoTitle = 0x7f0902af;

  public static int mProgress = 0x7f0902b3;

  /**
   * nav_generator and nav_graph are 0x7f0903ab and 0x7f0903ac; nav_host_fragment_content_main then
   * jumps to 0x7f0903b1, skipping four values.
   */
  public static int nav_generator = 0x7f0903ab;

  public static int nav_graph = 0x7f0903ac;

  public static int nav_host_fragment_content_main = 0x7f0903b1;

  public static int nav_settings = 0x7f0903b2;

  public static int nav_view = 0x7f0903b3;

  public static int noItemLayout = 0x7f0903c8;

  public static int picker = 0x7f0903fb;

  public static int qr_scan = 0x7f090415;

  public static int result = 0x7f090422;

  public static int resultIcon = 0x7f090424;

  public static int resultLay = 0x7f090425;

  /**
   * rvColor through rvLogo fill 0x7f090439 to 0x7f09043f, and rvProduct at 0x7f090441 skips
   * 0x7f090440, so the rv fields are not one unbroken run.
   */
  public static int rvColor = 0x7f090439;

  public static int rvFont = 0x7f09043a;

  public static int rvHelpers = 0x7f09043b;

  public static int rvHistory = 0x7f09043c;

  public static int rvInfo = 0x7f09043d;

  public static int rvLocation = 0x7f09043e;

  public static int rvLogo = 0x7f09043f;

  public static int rvProduct = 0x7f090441;

  public static int rvSubTypes = 0x7f090442;

  public static int rvTypes = 0x7f090443;

  public static int scanAnim = 0x7f090448;

  public static int scannerFragment = 0x7f090449;

  public static int settingsFragment = 0x7f090466;

  public static int successLay = 0x7f09049e;

  public static int swNotif = 0x7f0904a2;

  public static int tabGenerate = 0x7f0904a4;

  public static int tabRead = 0x7f0904a6;

  public static int tabs = 0x7f0904a7;

  public static int textSubType = 0x7f0904bd;

  public static int tick = 0x7f0904ec;

  /**
   * StringRes also declares a field named title, at 0x7f1302b8; with both static-imported, an
   * unqualified title is ambiguous and will not compile, so write IdRes.title to get 0x7f0904ee.
   */
  public static int title = 0x7f0904ee;

  public static int toolbarTitle = 0x7f0904f4;

  public static int topBar = 0x7f0904f6;

  public static int txtDate = 0x7f09050e;

  public static int txtHelper = 0x7f090512;

  public static int txtInput = 0x7f090513;

  public static int txtPeriod = 0x7f090518;

  public static int txtPrice = 0x7f090519;

  public static int txtPricePeriod = 0x7f09051a;

  public static int txtResult = 0x7f09051b;

  public static int txtSample = 0x7f09051c;

  public static int txtType = 0x7f090522;

  /**
   * Highest value here, 0x7f090525; the 130 fields cover only part of the 1168 numbers from
   * 0x7f090096 to this one.
   */
  public static int txtWarning = 0x7f090525;
}
