/*
 * Checks at runtime whether expected classes can be loaded, using Class.forName. A check returns
 * an empty string when all of its classes load, and otherwise the caught exception's message. Most
 * class names are assembled piece by piece in one StringBuilder, which is cleared with
 * setLength(0) before each new name. A check stops at its first class that fails to load.
 * checkFaceSecurityDevice first tries a native library, and checkZimInitRequest folds in the
 * result of checkNetworkEnv.
 */
package unnamed;

import com.dtf.face.log.RecordService;

public class ClassChecker {
    public static final String rootPackage = "com.dtf";
    public static final String facePackage = "com.dtf.face.";
    public static final String toygerPackage = "com.dtf.toyger.";
    public static final String securityDevicePackage = "face.security.device.api.";

    /**
     * Five classes are probed in order. Only ClassNotFoundException is caught, so errors thrown
     * while a found class initializes (Class.forName(String) initializes it) propagate to the
     * caller.
     */
    public static String checkToygerClasses() {
        StringBuilder stringBuilder = new StringBuilder();

        try {
            stringBuilder.append(toygerPackage)
                    .append("base.").append("algorithm.").append("IToygerDelegate");
            Class.forName(stringBuilder.toString());

            stringBuilder.setLength(0);
            stringBuilder.append(toygerPackage)
                    .append("base.").append("doc.").append("ToygerDocAlgorithmConfig");
            Class.forName(stringBuilder.toString());

            stringBuilder.setLength(0);
            stringBuilder.append(toygerPackage)
                    .append("base.").append("ToygerLogger");
            Class.forName(stringBuilder.toString());

            stringBuilder.setLength(0);
            stringBuilder.append(toygerPackage)
                    .append("base.").append("ToygerLog");
            Class.forName(stringBuilder.toString());

            stringBuilder.setLength(0);
            stringBuilder.append(toygerPackage)
                    .append("base.").append("face.").append("FaceBlobManager");
            Class.forName(stringBuilder.toString());

            return "";
        } catch (ClassNotFoundException e) {
            return e.getMessage();
        }
    }

    /**
     * If the native library fails to load and LibraryLoadChecker.checkLibrary returns null, an
     * event is recorded and the check passes without probing any class. A non-null result is not
     * returned; execution falls through to the class probes, as it does when loading succeeds.
     */
    public static String checkFaceSecurityDevice() {
        try {
            System.loadLibrary("facedevice");
        } catch (Throwable throwable) {
            String errorMsg = LibraryLoadChecker.checkLibrary("facedevice", throwable);
            if (errorMsg == null) {
                RecordService.getInstance().recordEvent(2, "proguardCheck", "msg", "withoutFaceGuard");
                return "";
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        try {

            stringBuilder.append(securityDevicePackage).append("FaceSecDevice");
            Class.forName(stringBuilder.toString());
            stringBuilder.setLength(0);

            stringBuilder.append(securityDevicePackage).append("FaceSecInitListener");
            Class.forName(stringBuilder.toString());
            stringBuilder.setLength(0);

            stringBuilder.append(securityDevicePackage).append("FaceSecToken");
            // The token class must also expose public fields named code and token, because
            // getField finds only public fields. A missing field ends the check with the
            // NoSuchFieldException message.
            Class tokenClass = Class.forName(stringBuilder.toString());
            stringBuilder.setLength(0);
            try {
                tokenClass.getField("code");
                tokenClass.getField("token");
            } catch (NoSuchFieldException nsfe) {
                return nsfe.getMessage();
            }

            stringBuilder.append(securityDevicePackage).append("FaceSecSession");
            Class.forName(stringBuilder.toString());
            stringBuilder.setLength(0);

            stringBuilder.append(securityDevicePackage).append("FaceSecSessionId");
            Class.forName(stringBuilder.toString());
            stringBuilder.setLength(0);

            stringBuilder.append(securityDevicePackage).append("SecurityUtil");
            Class.forName(stringBuilder.toString());
        } catch (Throwable tr) {
            return tr.getMessage();
        }


        return "";
    }

    /**
     * Uses a literal class name. Returns the exception message when the class is absent, and an
     * empty builder (empty string) when it is present.
     */
    public static String checkEidLinkSdk() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Class.forName("com.eidlink.idocr.sdk.EidLinkSE");
        } catch (ClassNotFoundException e) {
            stringBuilder.append(e.getMessage());
        }
        return stringBuilder.toString();
    }

    /**
     * Only Exception is caught here, so Errors raised while loading the classes propagate.
     */
    public static String checkOcrFacade() {
        try {
            StringBuilder stringBuilder = new StringBuilder(facePackage);
            stringBuilder.append("verify.").append("IOcrResultCallback");
            Class.forName(stringBuilder.toString());

            stringBuilder.setLength(0);
            stringBuilder.append(facePackage).append("ocr.").append("verify.").append("DTFOcrFacade");
            Class.forName(stringBuilder.toString());
        } catch (Exception e) {
            return e.getMessage();
        }
        return "";
    }

    /**
     * All three classes must load, including the voice callback interface. Any Throwable becomes
     * the returned message.
     */
    public static String checkWishClasses() {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(rootPackage)
                    .append(".wish")
                    .append(".api")
                    .append(".WishResponse");
            Class.forName(stringBuilder.toString());

            stringBuilder.setLength(0);
            stringBuilder.append(rootPackage)
                    .append(".wish")
                    .append(".ui")
                    .append(".WishFragment");
            Class.forName(stringBuilder.toString());

            stringBuilder.setLength(0);
            stringBuilder.append(rootPackage)
                    .append(".voice")
                    .append(".api")
                    .append(".IVoiceCallBack");
            Class.forName(stringBuilder.toString());
            return "";
        } catch (Throwable e) {
            return e.getMessage();
        }
    }

    public static String checkNetworkEnv() {
        try {
            StringBuilder stringBuilder = new StringBuilder(facePackage);
            stringBuilder.append("network.").append("model.").append("NetworkEnv");
            Class.forName(stringBuilder.toString());

            return "";
        } catch (Throwable throwable) {
            return throwable.getMessage();
        }
    }

    /**
     * The result starts with checkNetworkEnv's message and appends this check's failure message,
     * so it is empty only when both pass. For example, with NetworkEnv missing and the request
     * class present, only the NetworkEnv message is returned. In ant digital mode the request
     * class is looked up under com.antdigital.livenessverify instead of facePackage.
     */
    public static String checkZimInitRequest() {
        StringBuilder stringBuilder = new StringBuilder(checkNetworkEnv());
        try {

            // classNameBuilder is used only in the non-ant-digital branch.
            StringBuilder classNameBuilder = new StringBuilder(facePackage);
            if (SdkConfig.getInstance().isAntDigitalMode()) {
                Class.forName(new StringBuilder("com.antdigital.livenessverify.")
                        .append("network.").append("mpass.").append("biz.").append("model.").append("ZimInitGwRequest")
                        .toString());
            } else {
                classNameBuilder.append("network.").append("mpass.").append("biz.").append("model.").append("ZimInitGwRequest");
                Class.forName(classNameBuilder.toString());
            }
        } catch (Throwable throwable) {
            stringBuilder.append(throwable.getMessage());
        }
        return stringBuilder.toString();
    }

    /**
     * Checks three classes in order, stopping at the first one that fails. Any Throwable becomes
     * the returned message.
     */
    public static String checkDeviceSetting() {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(facePackage);
            stringBuilder.append("api.");
            stringBuilder.append("IDTCrashCallback");
            Class.forName(stringBuilder.toString());

            stringBuilder.setLength(0);
            stringBuilder.append(facePackage).append("network.").append("APICallback");
            Class.forName(stringBuilder.toString());

            stringBuilder.setLength(0);
            stringBuilder.append(facePackage).append("config.").append("DeviceSetting");
            Class.forName(stringBuilder.toString());

            return "";
        } catch (Throwable throwable) {
            return throwable.getMessage();
        }
    }
}
