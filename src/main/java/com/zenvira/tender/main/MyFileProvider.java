/*
 * FileProvider subclass that adds no behaviour of its own.
 */
package com.zenvira.tender.main;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
