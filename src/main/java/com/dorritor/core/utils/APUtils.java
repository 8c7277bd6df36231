package com.dorritor.core.utils;

import java.util.List;

import javax.lang.model.type.MirroredTypeException;
import javax.lang.model.type.MirroredTypesException;
import javax.lang.model.type.TypeMirror;

public class APUtils {
    @FunctionalInterface
    public static interface GetClassValue { void execute() throws MirroredTypeException, MirroredTypesException; }

    // Reading Class values of an annotation during processing throws, and the exception carries the type mirrors
    public static List<? extends TypeMirror> getTypeMirrorFromAnnotationValue(GetClassValue callback)
    {
        try { callback.execute(); }
        catch (MirroredTypesException ex) { return ex.getTypeMirrors(); }
        return null;
    }
}
