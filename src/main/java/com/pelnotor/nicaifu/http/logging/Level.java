package com.pelnotor.nicaifu.http.logging;

/**
 *Describe: 输出日志等级
 */
public enum Level {
  /**
   * 无日志
   */
  NONE,
  /**
   * Declaration order sets each constant's ordinal, so reordering changes any comparison made by
   * ordinal.
   */
  BASIC,
  HEADERS,
  BODY;
}
