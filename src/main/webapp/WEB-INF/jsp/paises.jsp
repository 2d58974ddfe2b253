<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html>
<head><title>Países</title></head>
<body>
<h1>Países</h1>
<table>
    <tr><th>Código</th><th>Nome</th><th>Código SisComex</th></tr>
    <s:iterator value="paises">
        <tr><td><s:property value="codigo"/></td><td><s:property value="nome"/></td><td><s:property value="codigoSisComex"/></td></tr>
    </s:iterator>
</table>
</body>
</html>
