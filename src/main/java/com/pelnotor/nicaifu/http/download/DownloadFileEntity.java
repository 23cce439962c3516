/*
 * Metadata for a downloaded file, with every value kept as a string and filled by Gson. Each field
 * accepts either a camelCase key or the matching HTTP header name, so a map of response headers
 * can be deserialised directly; for example "content-length" fills fileSize and "content-type"
 * fills mimeType. The FILE_INFO_ constants repeat the primary key names. The File and InputStream
 * are transient, so the caller must attach them with setFile and setInput after deserialising, and
 * output() writes only to a file that already exists.
 */
package com.pelnotor.nicaifu.http.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class DownloadFileEntity implements Serializable {

	/**
	 * Gson reads whichever of the two names appears in the JSON, so both camelCase and lowercase
	 * header keys work.
	 */
	@SerializedName(value = "acceptRanges", alternate = "accept-ranges")
	private String acceptRanges;
	@SerializedName(value = "age", alternate = "Age")
	private String age;
	@SerializedName(value = "cacheControl", alternate = "cache-control")
	private String cacheControl;
	@SerializedName(value = "contentEncoding", alternate = "content-encoding")
	private String contentEncoding;
	@SerializedName(value = "contentMD5", alternate = "content-md5")
	private String contentMD5;
	@SerializedName(value = "contentRange", alternate = "content-range")
	private String contentRange;
	@SerializedName(value = "contentTransferEncoding", alternate = "content-transfer-encoding")
	private String contentTransferEncoding;
	/**
	 * No alternate is needed here, because the lowercase header name already equals the primary
	 * key.
	 */
	@SerializedName("date")
	private String date;
	@SerializedName("expires")
	private String expires;
	/**
	 * Has no header counterpart, so only an explicit setFileCurrentSize or a "fileCurrentSize" key
	 * fills it.
	 */
	@SerializedName("fileCurrentSize")
	private String fileCurrentSize;
	@SerializedName("fileName")
	private String fileName;
	/**
	 * Sizes stay strings exactly as sent, so callers must parse them before doing arithmetic.
	 */
	@SerializedName(value = "fileSize", alternate = "content-length")
	private String fileSize;
	@SerializedName(value = "lastModified", alternate = "last-modified")
	private String lastModified;
	@SerializedName(value = "mimeType", alternate = "content-type")
	private String mimeType;
	@SerializedName(value = "transferEncoding", alternate = "transfer-encoding")
	private String transferEncoding;
	@SerializedName("server")
	private String server;
	/**
	 * Its accessors are named geteTag and seteTag.
	 */
	@SerializedName(value = "eTag", alternate = "etag")
	private String eTag;
	@SerializedName("url")
	private String url;

	/**
	 * Static fields are skipped by Gson in any case. These keys match the primary serialised
	 * names, for example FILE_INFO_FILETYPE is "mimeType" and FILE_INFO_FILESIZE is "fileSize";
	 * age, server and url have no constant.
	 */
	@Expose(serialize = false)
	public static final String FILE_INFO_ACCEPT_RANGES     = "acceptRanges";
	@Expose(serialize = false)
	public static final String FILE_INFO_CACHE_CONTROL     = "cacheControl";
   @Expose(serialize = false)
	public static final String FILE_INFO_CONTENT_ENCODING  = "contentEncoding";
   @Expose(serialize = false)
	public static final String FILE_INFO_CONTENT_MD5       = "contentMD5";
	@Expose(serialize = false)
	public static final String FILE_INFO_CONTENT_RANGE     = "contentRange";
	@Expose(serialize = false)
	public static final String FILE_INFO_CONTENT_TRANSFER_ENCODING    = "contentTransferEncoding";
	@Expose(serialize = false)
	public static final String FILE_INFO_DATE              = "date";
	@Expose(serialize = false)
	public static final String FILE_INFO_EXPIRES           = "expires";
	@Expose(serialize = false)
	public static final String FILE_INFO_FILETYPE          = "mimeType";
	@Expose(serialize = false)
	public static final String FILE_INFO_FILESIZE          = "fileSize";
	@Expose(serialize = false)
	public static final String FILE_INFO_FILENAME          = "fileName";
	@Expose(serialize = false)
	public static final String FILE_INFO_FILE_CURRENTSIZE  = "fileCurrentSize";
	@Expose(serialize = false)
	public static final String FILE_INFO_LAST_MODIFIED     = "lastModified";
   @Expose(serialize = false)
	public static final String FILE_INFO_TRANSFER_ENCODING = "transferEncoding";
   @Expose(serialize = false)
	public static final String FILE_INFO_ETAG              = "eTag";
   /**
    * Transient, so it is left out of both Gson and Java serialisation and is null after
    * deserialising until setFile is called.
    */
   @Expose(serialize = false)
   private transient File file;
   /**
    * Also transient; input() returns only what setInput stored and opens nothing itself.
    */
   @Expose(serialize = false)
   private transient InputStream inputStream;
   
   public String getAcceptRanges() {
      return acceptRanges;
   }
   public String getCacheControl() {
      return cacheControl;
   }
   public String getContentEncoding() {
      return contentEncoding;
   }
   public String getContentMD5() {
      return contentMD5;
   }
   public String getContentRange() {
      return contentRange;
   }
   public String getContentTransferEncoding() {
      return contentTransferEncoding;
   }
   public String getDate() {
      return date;
   }
   public String getExpires() {
      return expires;
   }
   public File getFile() {
      return file;
   }
   public String getFileCurrentSize() {
      return fileCurrentSize;
   }
   public String getFileName() {
      return fileName;
   }
   public String getFileSize() {
      return fileSize;
   }
   public String getLastModified() {
      return lastModified;
   }
   public String getMimeType() {
      return mimeType;
   }
   public String getTransferEncoding() {
      return transferEncoding;
   }
   public String getUrl() {
      return url;
   }
   public String geteTag() {
      return eTag;
   }
   public InputStream input() {
      return inputStream;
   }

   /**
    * Opens a new FileOutputStream, which truncates the existing file. It returns null when the
    * file is unset, missing or a directory, or when opening throws. The caller must close the
    * stream.
    */
   public OutputStream output() {
	  try {
		  if (file != null && file.exists() && file.isFile()) {
			  return new FileOutputStream(file);
		  }
	  } catch(Exception ex) {
		  ex.printStackTrace();
	  }
      return null;
   }
   
   /**
    * contentEncoding, age and server have no setter, so inside this class only Gson fills them.
    */
   public void setAcceptRanges(String acceptRanges) {
      this.acceptRanges = acceptRanges;
   }
   public void setCacheControl(String cacheControl) {
      this.cacheControl = cacheControl;
   }
   public void setContentMD5(String contentMD5) {
      this.contentMD5 = contentMD5;
   }
   public void setContentRange(String contentRange) {
      this.contentRange = contentRange;
   }
   public void setContentTransferEncoding(String contentTransferEncoding) {
      this.contentTransferEncoding = contentTransferEncoding;
   }
   public void setDate(String date) {
      this.date = date;
   }
   public void setExpires(String expires) {
      this.expires = expires;
   }
   public void setFile(File file) {
      this.file = file;
   }
   public void setFileCurrentSize(String fileCurrentSize) {
      this.fileCurrentSize = fileCurrentSize;
   }
   public void setFileName(String fileName) {
      this.fileName = fileName;
   }
   public void setFileSize(String fileSize) {
      this.fileSize = fileSize;
   }
   public void setInput(InputStream inputStream) {
      this.inputStream = inputStream;
   }
   public void setLastModified(String lastModified) {
      this.lastModified = lastModified;
   }
   public void setMimeType(String mimeType) {
      this.mimeType = mimeType;
   }
   public void setTransferEncoding(String transferEncoding) {
      this.transferEncoding = transferEncoding;
   }
   public void setUrl(String url) {
      this.url = url;
   }
   public void seteTag(String eTag) {
      this.eTag = eTag;
   }
}
