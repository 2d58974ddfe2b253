INSERT INTO pais VALUES (1058, 'Brasil', 1058), (2496, 'Estados Unidos', 2496);
INSERT INTO estado VALUES ('SP', 35, 'São Paulo'), ('AL', 27, 'Alagoas');
INSERT INTO municipio VALUES (2704302, 'AL', 'Maceió'), (2700300, 'AL', 'Arapiraca'), (3550308, 'SP', 'São Paulo');
INSERT INTO empresa VALUES (1, 'Usina Um'), (2, 'Usina Dois'), (3, 'Sem Filial');
INSERT INTO filial VALUES (1, 1, 'Matriz', 'N', 1, 1), (1, 2, 'Bloqueada', 'S', 1, 2), (1, 3, 'Oculta', 'N', 0, 3),
    (2, 1, 'Sem NF-e', 'N', 0, NULL);
INSERT INTO safra VALUES (1, 1, 201213, '2012-04-01', '2013-03-31', '2012-04-15', '2012-12-15', '2012-04-01', '2013-03-31'),
    (1, 1, 201314, '2013-04-01', '2014-03-31', '2013-04-15', '2013-12-15', '2013-04-01', '2014-03-31'),
    (1, 1, 209900, NULL, NULL, NULL, NULL, current_date - 30, current_date + 30);
INSERT INTO usuario VALUES (10, 'Ana', 1, 3);
INSERT INTO acesso_filial VALUES (10, 1, 1, 7, 'Faturar'), (10, 1, 3, 7, 'Consultar'), (10, 2, 1, 7, 'Faturar');
