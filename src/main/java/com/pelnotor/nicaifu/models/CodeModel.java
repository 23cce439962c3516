package com.pelnotor.nicaifu.models;

/** The answer to an SMS-code request in the older envelope (errno, errmsg). */
public class CodeModel extends BaseDataModel {
}
