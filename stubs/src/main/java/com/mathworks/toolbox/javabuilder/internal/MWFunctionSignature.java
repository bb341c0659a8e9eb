/* Stand-in for the runtime library (see README): the name and argument limits of an M-function. */
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature
{
    final int fMaxOutputs;
    final boolean fHasVarargout;
    final String fName;
    final int fMaxInputs;
    final boolean fHasVarargin;

    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs,
                               boolean hasVarargin)
    {
        fMaxOutputs = maxOutputs;
        fHasVarargout = hasVarargout;
        fName = name;
        fMaxInputs = maxInputs;
        fHasVarargin = hasVarargin;
    }
}
