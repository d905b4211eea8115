/*
 * Describes a workbook to generate: the target path, the format, and an ordered list of sheets,
 * each with a name, headers and row data.
 */
package com.gitee.galdaro.tools.data;

import com.gitee.galdaro.tools.bean.excel.SheetContent;
import com.gitee.galdaro.tools.enums.ExcelType;
import com.google.common.collect.Lists;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

@Builder
@Data
public class ExcelGenerateParam implements Serializable {

	private String filePath;
	private ExcelType excelType;

	/**
	 * Builder-created instances start with a mutable empty list, so addSheetContent can append
	 * without a null check.
	 */
	@Builder.Default
	private List<SheetContent> sheetContentList = Lists.newArrayList();

	/**
	 * Appends in call order and returns this, so sheets can be chained after build().
	 */
	public ExcelGenerateParam addSheetContent(String sheetName, String[] headers, Collection data){
		sheetContentList.add(new SheetContent(sheetName, headers, data));
		return this;
	}


}
