project = '<Project>'
