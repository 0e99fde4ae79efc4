// Stand-in for previewlibrary (com.previewlibrary): the indicator kinds GPreviewActivity reads
// from the "type" extra.
package com.previewlibrary;

public class GPreviewBuilder {

    public enum IndicatorType {
        Dot, Number
    }
}
