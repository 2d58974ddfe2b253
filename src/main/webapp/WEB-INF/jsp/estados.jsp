<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html>
<head><title>Estados</title></head>
<body>
<h1>Estados</h1>
<table>
    <tr><th>Código</th><th>Nome</th></tr>
    <s:iterator value="estados">
        <tr><td><s:property value="codigo"/></td><td><s:property value="nome"/></td></tr>
    </s:iterator>
</table>
</body>
</html>
