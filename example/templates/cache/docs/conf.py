project = '[{<Project>}]'
