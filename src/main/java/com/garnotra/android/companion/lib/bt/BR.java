/*
 * Maps each of 239 names to an int code from 0 to 239, and holds no other state or behaviour.
 * Checked value by value, no two fields share a code, and 99 is the only number in that range that
 * no field takes. Fields are sorted by name, not by value, so neighbouring lines carry unrelated
 * codes and the spot for a new entry says nothing about which number is free. Each field is a
 * compile-time constant, which Java copies into every class that reads it, so a changed value only
 * reaches classes that are recompiled afterwards.
 */
package com.garnotra.android.companion.lib.bt;

/**
 * The class has only static fields and no constructor of its own, so callers never need an
 * instance; the default constructor adds nothing.
 */
public class BR {
  /**
   * This is the only field holding 0 and the only name starting with an underscore, which is why
   * it sorts ahead of the lowercase names.
   */
  public static final int _all = 0;
  public static final int admin = 214;
  /**
   * Names sharing this stem do not share its code: latoAffondamento is 151,
   * isValidLatoAffondamento 154, errorForLatoAffondamento 234 and samplingAffondamento 42.
   */
  public static final int affondamento = 35;
  public static final int airDensity = 217;
  public static final int airHumidity = 223;
  public static final int areEquals = 98;
  public static final int batteryLevel = 79;
  /**
   * bocchelli (58) and bocchello (39) differ by one letter but carry separate codes, as do
   * ductBocchelli (18) and samplingBocchello (94), so a one-letter slip picks a different entry
   * without any compile error.
   */
  public static final int bocchelli = 58;
  public static final int bocchello = 39;
  public static final int btDeviceOperation = 225;
  public static final int btDeviceStatus = 229;
  public static final int canAdd = 213;
  public static final int canAddNew = 172;
  public static final int canAddNewCoefficientSpeedItem = 212;
  public static final int canBeSaved = 101;
  public static final int canCompute = 96;
  public static final int canComputeNozzle = 123;
  public static final int canComputePumpflow = 198;
  public static final int canRemove = 113;
  public static final int circular = 28;
  public static final int coefficient = 203;
  public static final int coefficientSpeedList = 194;
  public static final int computationResult = 100;
  public static final int computedPumpFlow = 153;
  public static final int confirmed = 150;
  /**
   * Several names are built on nozzle, each with its own code: currentDiameterNozzle 233,
   * diameterNozzle 140, nozzleDiameter 118, ductNozzle 12 and nozzle 87.
   */
  public static final int currentDiameterNozzle = 233;
  public static final int currentDuct = 115;
  public static final int device = 139;
  public static final int deviceIsConnected = 32;
  public static final int deviceSerialNumber = 195;
  public static final int diSamplingAvg = 11;
  public static final int diSamplingValue = 10;
  public static final int diameter = 15;
  /**
   * diameterDuct (235) and ductDiameter (26) use the same two words in swapped order and are
   * separate entries.
   */
  public static final int diameterDuct = 235;
  public static final int diameterNozzle = 140;
  public static final int duct = 86;
  public static final int ductBocchelli = 18;
  public static final int ductDiameter = 26;
  public static final int ductIsCircular = 73;
  public static final int ductName = 57;
  public static final int ductNozzle = 12;
  public static final int ductPorts = 59;
  public static final int ductSquareHeight = 33;
  public static final int ductSquareWidth = 54;
  public static final int editor = 159;
  public static final int email = 158;
  public static final int en15259Consistent = 191;
  /**
   * Each of the 23 errorFor fields has a matching isValid field and a plain field with the same
   * suffix, all with unrelated codes; for example airDensity is 217, errorForAirDensity 138 and
   * isValidAirDensity 238.
   */
  public static final int errorForAirDensity = 138;
  public static final int errorForAirHumidity = 135;
  public static final int errorForBocchelli = 117;
  public static final int errorForCoefficient = 174;
  public static final int errorForDiameterDuct = 187;
  public static final int errorForDiameterNozzle = 190;
  public static final int errorForFactorTurbolence = 136;
  public static final int errorForHumidity = 128;
  public static final int errorForIsoPumpFlow = 230;
  public static final int errorForLatoAffondamento = 234;
  public static final int errorForLatoBocchelli = 157;
  public static final int errorForName = 179;
  public static final int errorForNozzleDiameter = 173;
  public static final int errorForPercCo2 = 216;
  public static final int errorForPercO2 = 220;
  public static final int errorForPointsMeasure = 146;
  public static final int errorForPressure = 182;
  public static final int errorForPressureEnvironment = 147;
  public static final int errorForSpeed = 178;
  public static final int errorForTemperature = 236;
  public static final int errorForTemperatureEnvironment = 155;
  public static final int errorForVelocity = 144;
  public static final int errorForWaf = 133;
  public static final int excDuct = 72;
  public static final int excPitot = 71;
  public static final int factorTurbolence = 124;
  public static final int firstName = 199;
  public static final int fromSaved = 226;
  public static final int fwVersionAvailable = 63;
  public static final int fwVersionCurrent = 31;
  public static final int handler = 102;
  public static final int hasBluetoothEnabled = 126;
  public static final int hasPermissions = 105;
  public static final int heatersFilterStatus = 92;
  public static final int heatersProbeStatus = 69;
  public static final int humidity = 121;
  public static final int id = 122;
  public static final int idDevice = 149;
  public static final int idDuctDevice = 103;
  public static final int idPitotDevice = 185;
  public static final int infoFirmware = 70;
  public static final int infoSerialNumber = 47;
  public static final int isBluetoothConnecting = 107;
  public static final int isBluetoothDiscovering = 161;
  public static final int isCameraAvailable = 166;
  public static final int isDownloadReady = 183;
  public static final int isDownloadWaiting = 209;
  public static final int isDownloading = 114;
  public static final int isDuctCircular = 148;
  public static final int isDuctRectangular = 143;
  public static final int isExecuting = 76;
  public static final int isFwUploading = 160;
  public static final int isIdle = 48;
  public static final int isKnownPassword = 175;
  public static final int isNoPermission = 196;
  public static final int isNotificable = 80;
  public static final int isPaired = 120;
  public static final int isReportError = 169;
  public static final int isReportValid = 129;
  public static final int isSamplingRunning = 163;
  public static final int isUpdateAvailable = 16;
  public static final int isUpdateCurrent = 24;
  /**
   * This is the one isValid name with no suffix, and no errorFor field pairs with it.
   */
  public static final int isValid = 162;
  public static final int isValidAirDensity = 238;
  public static final int isValidAirHumidity = 227;
  public static final int isValidBocchelli = 176;
  public static final int isValidCoefficient = 111;
  public static final int isValidDiameterDuct = 152;
  public static final int isValidDiameterNozzle = 141;
  public static final int isValidFactorTurbolence = 119;
  public static final int isValidHumidity = 109;
  public static final int isValidIsoPumpFlow = 202;
  public static final int isValidLatoAffondamento = 154;
  public static final int isValidLatoBocchelli = 180;
  public static final int isValidName = 181;
  public static final int isValidNozzleDiameter = 131;
  public static final int isValidPercCo2 = 210;
  public static final int isValidPercO2 = 125;
  public static final int isValidPointsMeasure = 134;
  public static final int isValidPressure = 145;
  public static final int isValidPressureEnvironment = 221;
  public static final int isValidSpeed = 171;
  public static final int isValidTemperature = 197;
  public static final int isValidTemperatureEnvironment = 224;
  public static final int isValidVelocity = 201;
  public static final int isValidWaf = 177;
  public static final int isWaitingUser = 8;
  public static final int isoPumpFlow = 104;
  public static final int item = 127;
  public static final int itemCount = 164;
  public static final int itemHandler = 219;
  public static final int jobDuration = 29;
  /**
   * The job state fields are numbered independently of one another: jobState 56, jobStatePrev 67,
   * jobStateLabel 3.
   */
  public static final int jobState = 56;
  public static final int jobStateLabel = 3;
  public static final int jobStatePrev = 67;
  public static final int jobType = 74;
  public static final int jobTypeColor = 22;
  public static final int jobTypeLabel = 49;
  public static final int lastName = 142;
  public static final int latoAffondamento = 151;
  public static final int latoBocchelli = 184;
  /**
   * The eight listener fields follow the name sort like every other field, so their codes are
   * scattered between 106 and 222.
   */
  public static final int listenerAddNew = 106;
  public static final int listenerButton = 211;
  public static final int listenerComputeNozzleClick = 205;
  public static final int listenerEditProfile = 116;
  public static final int listenerItemClick = 130;
  public static final int listenerItemsClick = 193;
  public static final int listenerSaveClick = 222;
  public static final int listenerViewClick = 132;
  public static final int maxIndexSize = 231;
  public static final int name = 43;
  public static final int notyContent = 232;
  public static final int notyLink = 167;
  public static final int nozzle = 87;
  public static final int nozzleDiameter = 118;
  public static final int original = 97;
  public static final int password = 112;
  public static final int pcs = 228;
  public static final int percCo2 = 108;
  public static final int percO2 = 215;
  public static final int pitot = 186;
  public static final int pitotCoefficient = 208;
  public static final int pitotDpValue = 65;
  public static final int pitotVam = 168;
  public static final int pn = 95;
  /**
   * At 239 this is the highest code in the class.
   */
  public static final int pointsMeasure = 239;
  public static final int position = 207;
  public static final int pressionAmbValue = 89;
  public static final int pressionDelta = 81;
  /**
   * At 1 this is the lowest code after _all.
   */
  public static final int pressionLine = 1;
  public static final int pressure = 192;
  public static final int pressureEnvironment = 137;
  public static final int processDiOffsetValue = 62;
  public static final int processQVdnRatio = 6;
  public static final int processQVdnSet = 20;
  /**
   * processQVn (40) and processQ_Vn (82) differ only by the underscore and are separate entries;
   * the same holds for processQ_Va (91).
   */
  public static final int processQVn = 40;
  public static final int processQ_Va = 91;
  public static final int processQ_Vn = 82;
  public static final int processSlaveQVn = 60;
  public static final int processTotalVgn = 83;
  public static final int processVdn = 44;
  public static final int processVgn = 55;
  public static final int pt100Value = 50;
  /**
   * punti (77), punto (23) and samplingPunto (30) are three distinct entries.
   */
  public static final int punti = 77;
  public static final int punto = 23;
  public static final int ratioO2Co2Consistent = 170;
  public static final int rw = 53;
  public static final int sampling = 25;
  public static final int samplingAffondamento = 42;
  public static final int samplingBocchello = 94;
  public static final int samplingDerivedTimeElapsed = 51;
  public static final int samplingJobDuration = 4;
  public static final int samplingPunto = 30;
  public static final int samplingTimeDown = 66;
  public static final int samplingVelocity = 41;
  public static final int speed = 218;
  public static final int squareHeight = 64;
  public static final int squareWidth = 37;
  public static final int stackPressure = 19;
  public static final int subscribeDate = 200;
  public static final int subscribed = 110;
  /**
   * The digit in the five tc Connected and Value pairs says nothing about their codes: tc1 is 85
   * and 90, while tc5 is 14 and 2.
   */
  public static final int tc1Connected = 85;
  public static final int tc1Value = 90;
  public static final int tc2Connected = 13;
  public static final int tc2Value = 52;
  public static final int tc3Connected = 45;
  public static final int tc3Value = 34;
  public static final int tc4Connected = 21;
  public static final int tc4Value = 93;
  public static final int tc5Connected = 14;
  public static final int tc5Value = 2;
  public static final int tdgmValue = 46;
  /**
   * The tempStack fields (Connected 9, Forced 61, Value 38) and the velocityStack fields (Forced
   * 88, Value 36) are numbered independently despite matching suffixes.
   */
  public static final int tempStackConnected = 9;
  public static final int tempStackForced = 61;
  public static final int tempStackValue = 38;
  public static final int temperature = 156;
  public static final int temperatureEnvironment = 188;
  public static final int timeDown = 27;
  public static final int timestamp = 78;
  public static final int token = 165;
  public static final int topic = 206;
  public static final int topicsCount = 189;
  public static final int user = 237;
  /**
   * Java names are case-sensitive, so varCO2 (68) is unrelated to percCo2 (108) and
   * errorForPercCo2 (216); spelling must match exactly.
   */
  public static final int varCO2 = 68;
  public static final int varFT = 17;
  public static final int varO2 = 7;
  public static final int varPaStatic = 5;
  public static final int velocity = 84;
  public static final int velocityStackForced = 88;
  public static final int velocityStackValue = 36;
  public static final int viewModel = 204;
  /**
   * This is the last field by name, and it closes the errorFor and isValid triple for waf:
   * errorForWaf is 133 and isValidWaf 177.
   */
  public static final int waf = 75;
}
