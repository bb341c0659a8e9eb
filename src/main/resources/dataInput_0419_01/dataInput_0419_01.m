% Placeholder for the component's archive: the compiled dataInput_0419_01 is not in this
% repository. It returns the data it is given side by side.
function data = dataInput_0419_01(x, y)
  if nargin < 2
    data = x;
  else
    data = [x, y];
  end
end
